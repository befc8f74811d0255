/*
 * Builds three int tables, each sized to the number of SidePattern constants, that map a
 * constant's ordinal to a case number for switch statements. The first numbers seven placement
 * patterns, LEFT through AUTO_SIDE, as 1 to 7. The other two number the seven RESULT_ patterns,
 * but in different orders. Any slot left unset stays 0, which matches no case number.
 */
package app.floating2;

import com.lzf.easyfloat.enums.SidePattern;

/**
 * Ordinal lookup tables used when switching over {@link SidePattern}.
 */
public final class SidePatternSwitchMap {
    /**
     * Only this table is allocated at its declaration; the other two are blank finals that the
     * static block must assign exactly once.
     */
    public static final int[] $SwitchMap$com$lzf$easyfloat$enums$SidePattern = new int[SidePattern.values().length];
    public static final int[] $SwitchMap$com$lzf$easyfloat$enums$SidePattern$;
    public static final int[] $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$;

    static {
        // Case numbers start at 1 so that 0, the array default, means a constant with no case
        // here; for example, RESULT_LEFT looks up as 0 in this table.
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RIGHT.ordinal()] = 2;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.TOP.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.BOTTOM.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.AUTO_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.AUTO_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.AUTO_SIDE.ordinal()] = 7;

        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$ = new int[SidePattern.values().length];
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_RIGHT.ordinal()] = 2;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_TOP.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_BOTTOM.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$[SidePattern.RESULT_SIDE.ordinal()] = 7;

        // Holds the same seven RESULT_ constants as the table above, with HORIZONTAL moved to 3
        // and TOP and BOTTOM shifted to 4 and 5. One constant can therefore give different
        // numbers: RESULT_TOP is 3 above and 4 here.
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$ = new int[SidePattern.values().length];
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_RIGHT.ordinal()] = 2;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_HORIZONTAL.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_TOP.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_BOTTOM.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern$$[SidePattern.RESULT_SIDE.ordinal()] = 7;
    }
}
