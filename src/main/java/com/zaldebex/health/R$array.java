/*
 * Holds integer ids of array resources, read with Resources.getStringArray, getIntArray or
 * obtainTypedArray depending on what each array holds.
 */
package com.zaldebex.health;

public final class R$array {
    public static final int hotCity = 2130903043;
    public static final int indexable_letter = 2130903044;
    public static final int provinces = 2130903048;
    public static final int remainder = 2130903049;
    /**
     * Ids follow the text order of the names: remainder1 is 2130903050, remainder10 to remainder13
     * come next, and remainder2 is only 2130903055, so the id of remainderN cannot be found by
     * adding N to remainder.
     */
    public static final int remainder1 = 2130903050;
    public static final int remainder10 = 2130903051;
    public static final int remainder11 = 2130903052;
    public static final int remainder12 = 2130903053;
    public static final int remainder13 = 2130903054;
    public static final int remainder2 = 2130903055;
    public static final int remainder3 = 2130903056;
    public static final int remainder4 = 2130903057;
    public static final int remainder5 = 2130903058;
    public static final int remainder6 = 2130903059;
    public static final int remainder7 = 2130903060;
    public static final int remainder8 = 2130903061;
    public static final int remainder9 = 2130903062;
    private R$array() {}
}
