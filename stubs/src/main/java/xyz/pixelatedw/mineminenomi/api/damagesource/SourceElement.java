// Stand-in for the base mod's SourceElement.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceElement { SHOCKWAVE }
