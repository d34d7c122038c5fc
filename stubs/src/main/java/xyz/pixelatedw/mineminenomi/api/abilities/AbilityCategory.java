// Stand-in for the base mod's AbilityCategory.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityCategory { RACIAL, STYLE }
