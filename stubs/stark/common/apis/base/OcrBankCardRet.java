// Replacement for the maker's bank card recognition result (stark.common.apis, not served).
package stark.common.apis.base;

public class OcrBankCardRet {

    public String bank_name;
    public String bank_card_number;
}
