package app.coroutine;

/**
 * The state a job is in.
 */
public interface JobState {
}
