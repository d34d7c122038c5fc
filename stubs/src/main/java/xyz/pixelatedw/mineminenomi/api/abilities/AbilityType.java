// Stand-in for the base mod's AbilityType.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityType { ACTION, PASSIVE }
