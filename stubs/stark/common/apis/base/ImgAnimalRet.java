// Replacement for the maker's animal recognition result (stark.common.apis, not served).
package stark.common.apis.base;

public class ImgAnimalRet {

    public String name;
    public BaikeInfo baike_info;

    public static class BaikeInfo {
        public String description;
    }
}
