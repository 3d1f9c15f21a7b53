/*
 * Builds a Collage6 for a 1200 by 900 area and checks each of its layouts. Every layout must hold
 * shapeCount polygons whose areas add up to the full area. Its useLine and checkForConcavite flags
 * must match its index.
 */
package pointlist;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Collage6Test {

    private static double area(PointF[] polygon) {
        double twice = 0;
        for (int i = 0; i < polygon.length; i++) {
            PointF a = polygon[i];
            PointF b = polygon[(i + 1) % polygon.length];
            // This is the shoelace sum of cross products. For the unit square
            // (0,0),(1,0),(1,1),(0,1) the terms are 0, 1, 1 and 0, which gives 2, and halved gives
            // area 1.
            twice += a.x * b.y - b.x * a.y;
        }
        // Taking the absolute value makes clockwise and counter-clockwise polygons count the same.
        return Math.abs(twice) / 2;
    }

    @Test
    public void everyLayoutTilesTheWholeSize() {
        Collage6 collage = new Collage6(1200, 900);
        for (int i = 0; i < collage.collageLayoutList.size(); i++) {
            CollageLayout layout = collage.collageLayoutList.get(i);
            assertEquals("layout " + i, Collage6.shapeCount, layout.shapeList.size());
            double total = 0;
            for (PointF[] piece : layout.shapeList) {
                total += area(piece);
            }
            // A tolerance of 1 against 1,080,000 absorbs float rounding in the vertices.
            assertEquals("layout " + i, 1200.0 * 900.0, total, 1.0);
            // useLine is expected from layout 2 onward, and checkForConcavite only on layouts 2
            // and 3.
            assertEquals("layout " + i, i >= 2, layout.useLine);
            assertEquals("layout " + i, i == 2 || i == 3, layout.checkForConcavite);
        }
    }
}
