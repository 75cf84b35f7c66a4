package function;

public interface UnaryFunction<T, R> {
    R invoke(T t);
}
