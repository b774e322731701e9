/*
 * Six placement constants in this order, so their ordinals run from 0 for START to 5 for FILL.
 */
package ru.prirora.launcher.ui;

public enum Anchor {
    START, END, TOP, BOTTOM, CENTER, FILL
}
