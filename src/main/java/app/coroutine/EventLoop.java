/*
 * An empty class with no fields or methods beyond Object's.
 */
package app.coroutine;

public class EventLoop {
}
