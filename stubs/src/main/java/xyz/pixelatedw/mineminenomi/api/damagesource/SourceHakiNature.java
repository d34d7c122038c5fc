// Stand-in for the base mod's SourceHakiNature.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceHakiNature { HARDENING, IMBUING }
