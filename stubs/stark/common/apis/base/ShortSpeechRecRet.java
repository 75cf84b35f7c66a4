// Replacement for the maker's speech recognition result (stark.common.apis, not served): the
// recognised text, one piece per utterance.
package stark.common.apis.base;

import java.util.List;

public class ShortSpeechRecRet {

    public List<String> result;
}
