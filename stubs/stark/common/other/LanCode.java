// Replacement for the maker's translation language list (stark.common.other, not served): each
// language with the name the screens show.
package stark.common.other;

public enum LanCode {
    AUTO("Auto detect"),
    EN("English"),
    ZH("Simplified Chinese"),
    CHT("Traditional Chinese"),
    JP("Japanese"),
    KOR("Korean"),
    FRA("French"),
    SPA("Spanish"),
    DE("German"),
    RU("Russian");

    private final String name;

    LanCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
