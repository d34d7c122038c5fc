/*
 * Declares a public class with no fields or methods, so it holds no behaviour.
 */
package net.melvitro.humanrework.quests.rokushiki;

public class SoruQuest {
}
