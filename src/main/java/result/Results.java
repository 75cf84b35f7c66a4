package result;

public final class Results {

    /**
     * A failed result holding its exception.
     */
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
