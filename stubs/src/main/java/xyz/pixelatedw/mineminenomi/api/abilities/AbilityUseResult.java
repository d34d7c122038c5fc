// Stand-in for the base mod's AbilityUseResult: whether a use check lets an ability be used.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityUseResult {
    private static final AbilityUseResult SUCCESS = new AbilityUseResult(false);
    private final boolean fail;

    private AbilityUseResult(boolean fail) { this.fail = fail; }

    public static AbilityUseResult success() { return SUCCESS; }
    public static AbilityUseResult fail() { return new AbilityUseResult(true); }

    public boolean isFail() { return fail; }
}
