/*
 * Mutable static fields shared by all code that reads them. The defaults are freehand drawing with
 * width 15.
 */
package app.draw.board.data.paint;

/**
 * The board's current brush: the shape drawn and the stroke width.
 */
public class DrawSettings {
    public static int selectedShareType = PathData.SHAPE_FREE;
    public static float strokeWidth = 15.0f;
}
