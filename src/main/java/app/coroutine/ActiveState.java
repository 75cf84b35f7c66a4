/*
 * Singleton job state whose only behavior is reporting itself as Active.
 */
package app.coroutine;

public final class ActiveState implements JobState {
    public static final ActiveState INSTANCE = new ActiveState();

    public String toString() {
        return "Active";
    }
}
