// Stand-in for the base mod's SourceType: what kind of blow a damage source is.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceType { FIST, SLASH, INDIRECT, INTERNAL }
