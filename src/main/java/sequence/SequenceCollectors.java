package sequence;

import java.util.ArrayList;
import java.util.List;

public final class SequenceCollectors {

    public static <T> List<T> toList(Iterable<T> sequence) {
        List<T> list = new ArrayList<>();
        for (T item : sequence) {
            list.add(item);
        }
        return list;
    }
}
