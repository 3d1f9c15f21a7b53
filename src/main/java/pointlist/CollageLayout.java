package pointlist;

import android.graphics.PointF;

import java.util.List;

/**
 * One layout of a collage: its pieces, each a polygon given by its corners.
 */
public class CollageLayout {
    public List<PointF[]> shapeList;
    /**
     * Cleared by layouts with slanted edges.
     */
    public boolean useLine = true;
    /**
     * Set by layouts whose pieces are not convex.
     */
    public boolean checkForConcavite = false;

    public CollageLayout(List<PointF[]> shapeList) {
        this.shapeList = shapeList;
    }
}
