package ru.prirora.launcher.layout;

public interface Measurable {

	// MODEL API

	public String getText();

	// MEASUREABLE API

	public int getWidth();

	public int getHeight();

	public int getSpacing();

	public int getPadding();

	// COMPONENT API

	public boolean isFixed();

	public int getBaseline();

}
