// Replacement for the maker's empty row provider (stark.common.basic, not served): an empty row of
// the given height in dp under its own item type; the adapters' items never use it.
package stark.common.basic.adaptermutil;

public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {

    public StkEmptyProvider(int heightDp) {
        super(heightDp);
    }
}
