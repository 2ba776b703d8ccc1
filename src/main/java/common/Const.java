package common;

public class Const {
	/** The screen size that the art is made for. */
	public static final float DESIGN_WIDTH = 480;
	public static final float DESIGN_HEIGHT = 800;

	/** The main menu's first button and the step between buttons, as fractions of the screen's height. */
	public static final float MM_MENU_STARTY = 0.6f;
	public static final float MM_BTN_SPANY = 0.12f;
}
