// Replacement for the maker's ID card recognition result (stark.common.apis, not served): each
// field's words, null where the card did not show it.
package stark.common.apis.base;

public class OcrIdCardRet {

    public WordsResult words_result = new WordsResult();

    public static class WordsResult {
        public Words name = new Words();
        public Words gender = new Words();
        public Words nation = new Words();
        public Words birthDate = new Words();
        public Words address = new Words();
        public Words idNumber = new Words();
        public Words signOrg = new Words();
        public Words startDate = new Words();
        public Words endDate = new Words();
    }

    public static class Words {
        public String words;
    }
}
