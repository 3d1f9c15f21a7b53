/*
 * Builds seventeen fixed layouts of six polygons each for a canvas of the given size and stores
 * them, in order, in the inherited collageLayoutList. Each layout is a CollageLayout made from a
 * list of six PointF arrays, and each array is one polygon given as its corner points. Every
 * coordinate is a fraction of width or height, so the same design scales to any canvas size.
 * Neighbouring polygons write shared corners with the same fraction expressions, so their edges
 * meet at identical float values. Two layouts set useLine to false and two set checkForConcavite
 * to true. In these comments, top means the y = 0 edge and left means the x = 0 edge.
 */
package pointlist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the constructor does work here. collageLayoutList is filled but not declared in this class,
 * so it comes from Collage.
 */
public class Collage6 extends Collage {

    /**
     * Equals the number of polygons that each layout block below adds, since every block calls
     * shapeList.add exactly six times. The field is static and not final, so all instances share
     * it and it can be read without building any layout.
     */
    public static int shapeCount = 6;

    /**
     * Builds every layout eagerly from the pixel size. width and height are ints, but each is
     * multiplied by a float fraction, so every coordinate is a float: for width 900 and height
     * 1200, width*(1f/3f) gives 300 and height*(5f/12f) gives 500. The arguments are not checked.
     * With 0 for either one, every polygon flattens onto an edge and has no area, and negative
     * sizes mirror the shapes.
     */
    public Collage6(int width, int height) {
        // The list is assigned after the implicit super() call, so any earlier value of the field
        // is dropped. The order of the add calls below sets each layout's index, from 0 for the
        // diagonal-band layout to 16 for the last one.
        collageLayoutList = new ArrayList<>();

        {
            // Layout 0. Two parallel diagonal cuts, from (0, h/2) to (w/2, 0) and from (w, h/2) to
            // (w/2, h), leave a triangle at each end. The band between the cuts is split along the
            // line x/w + y/h = 1, and each half is split again by one short cut, giving four
            // quadrilaterals. Each brace block scopes its own shapeList and points, so the same
            // names are declared again in every block.
            List<PointF[]> shapeList = new ArrayList<>();
            // Each assignment below creates a new array, so reusing this variable never changes an
            // array that was already passed to shapeList.add.
            PointF[] points;

            // Corner triangle at the origin. Its long side lies on the first cut, and the next two
            // shapes start from that line.
            points = new PointF[] {new PointF(width*0f, height*0.5f), new PointF(width*0f, height*0f), new PointF(width*0.5f, height*0f)} ;
            shapeList.add(points);
            // (1/3, 1/6) lies on the first cut because 1/3 + 1/6 = 0.5, and (7/12, 5/12) lies on
            // the centre line because their sum is 1. The edge between them runs at right angles
            // to both lines and is the border with the next shape. On a 1200 by 1200 canvas these
            // corners are (400, 200) and (700, 500).
            points = new PointF[] {new PointF(width*0f, height*0.5f), new PointF(width*(1f/3f), height*(1f/6f)), new PointF(width*(7f/12f), height*(5f/12f)), new PointF(width*0f, height*1f)} ;
            shapeList.add(points);
            // Shares the edge from (1/3, 1/6) to (7/12, 5/12) with the previous shape and reaches
            // the corner (w, 0), which closes the upper half of the band.
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f/6f)), new PointF(width*0.5f, height*0f), new PointF(width*1f, height*0f), new PointF(width*(7f/12f), height*(5f/12f))} ;
            shapeList.add(points);

            // Lower half of the band, the upper half turned about the centre. (5/12, 7/12) is on
            // the centre line, and (2/3, 5/6) is on the second cut because 2/3 + 5/6 = 1.5.
            points = new PointF[] {new PointF(width*1f, height*0f), new PointF(width*1f, height*0.5f), new PointF(width*(2f/3f), height*(5f/6f)), new PointF(width*(5f/12f), height*(7f/12f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*(5f/6f)), new PointF(width*0.5f, height*1f), new PointF(width*0f, height*1f), new PointF(width*(5f/12f), height*(7f/12f))} ;
            shapeList.add(points);

            // Corner triangle at (w, h), bounded by the second cut. Mapping each point (x, y) of
            // the first triangle to (w - x, h - y) gives exactly these three points.
            points = new PointF[] {new PointF(width*1f, height*(0.5f)), new PointF(width*1f, height*(1f)), new PointF(width*(0.5f), height*(1f))} ;
            shapeList.add(points);

            // CollageLayout receives the whole six-shape list, so reordering the add calls changes
            // the shapes' positions in the list it is given.
            CollageLayout collageLayout = new CollageLayout(shapeList);
            // Set after the constructor returns, so the constructor itself sees the field's
            // earlier value. Only this layout and the next set useLine.
            collageLayout.useLine = false;
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 1: a central pentagon with five pieces around it, one on each side. The
            // pentagon's corners are decimal literals, and every shape that uses a corner writes
            // the same literal, so neighbours share exact float corners. Changing one literal
            // means changing every copy of it.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            // Right piece. It runs from (w, 0) down the right edge to 7/12 of the height, then
            // back along the pentagon side between the corners near (0.78, 0.59) and (0.67, 0.26).
            // For width 1000 and height 1200, the right-edge point is (1000, 700).
            points = new PointF[] {new PointF(width*1f, height*0f), new PointF(width*1f, height*(7f/12f)), new PointF(width*0.7797619f, height*0.5909864f), new PointF(width*0.67261904f, height*0.26190478f)} ;
            shapeList.add(points);
            // Five corners: from the right edge at 7h/12, round the corner (w, h) to the bottom
            // midpoint, then up the line x = w/2 to the pentagon's lowest corner.
            points = new PointF[] {new PointF(width*1f, height*(7f/12f)), new PointF(width*(1f), height*(1f)), new PointF( width*(1f/2f), height*(1f)), new PointF(width*(1f/2f), height*0.7942177f), new PointF(width*0.7797619f, height*0.5909864f)} ;
            shapeList.add(points);
            // Matches the previous shape reflected through x = w/2. It runs from the bottom
            // midpoint round (0, h) to the left edge at 7h/12.
            points = new PointF[] {new PointF(width*(1f/2f), height*(1f)), new PointF(width*0f, height*(1f)), new PointF(width*0f, height*(7f/12f)), new PointF(width*0.22023809f, height*0.5909864f), new PointF(width*(1f/2f), height*0.7942177f)} ;
            shapeList.add(points);

            // Upper-left piece. It covers the corner (0, 0) and the top edge as far as w/3, and it
            // borders the pentagon's upper-left side.
            points = new PointF[] {new PointF(width*0f, height*(7f/12f)), new PointF(width*0f, height*0f), new PointF(width*(1f/3f), height*0f), new PointF(width*0.32738096f, height*0.26190478f), new PointF(width*0.22023809f, height*0.5909864f)} ;
            shapeList.add(points);
            // Top piece. It spans the top edge from w/3 to the corner (w, 0) and rests on the
            // pentagon's upper side at 0.26 of the height.
            points = new PointF[] {new PointF(width*(1f/3f), height*0f), new PointF(width*1f, height*0f), new PointF(width*0.67261904f, height*0.26190478f), new PointF(width*0.32738096f, height*0.26190478f)} ;
            shapeList.add(points);

            // The pentagon itself. Its sides, taken in this corner order, border the top, right,
            // lower-right, lower-left and upper-left pieces.
            points = new PointF[] {new PointF(width*0.32738096f, height*0.26190478f), new PointF(width*0.67261904f, height*0.26190478f), new PointF(width*0.7797619f, height*0.5909864f), new PointF(width*(1f/2f), height*0.7942177f), new PointF(width*0.22023809f, height*0.5909864f)} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayout.useLine = false;
            collageLayoutList.add(collageLayout);
        }


        {
            // Layout 2, on a 4 by 4 grid of cells w/4 by h/4. Two eight-corner staircase shapes
            // fill most of the canvas, and the four cells on the diagonal from (0, 0) to (w, h)
            // are separate pieces.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            // Upper-right staircase. Starting at (w/4, 0), it runs along the top and right edges
            // to (w, 3h/4), then steps left and up in quarter steps back to (w/4, h/4). With width
            // 800, each horizontal step is 200 pixels.
            points = new PointF[]{new PointF(width * (1f/4f), height * (0f)), new PointF(width * (1f), height * (0f)), new PointF(width * (1f), height * (3f/4f)), new PointF(width * (3f/4f), height * (3f/4f)), new PointF(width * (3f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (1f/4f)), new PointF(width * (1f/4f), height * (1f/4f))} ;
            shapeList.add(points);
            // Lower-left staircase, the previous shape turned about the canvas centre. Between its
            // steps and those of the upper staircase lie the diagonal cells at (w/4, h/4) and
            // (w/2, h/2).
            points = new PointF[]{new PointF(width * (0f), height * (1f/4f)), new PointF(width * (1f/4f), height * (1f/4f)), new PointF(width * (1f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (3f/4f)), new PointF(width * (3f/4f), height * (3f/4f)), new PointF(width * (3f/4f), height * (4f/4f)), new PointF(width * (0f), height * (4f/4f))} ;
            shapeList.add(points);
            // The four shapes from here on are the diagonal cells at (0, 0), (w/4, h/4), (w/2,
            // h/2) and (3w/4, 3h/4).
            points = new PointF[]{new PointF(width * (0f), height * (1f/4f)), new PointF(width * (0f), height * (0f/4f)), new PointF(width * (1f/4f), height * (0f/4f)), new PointF(width * (1f/4f), height * (1f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (1f/4f), height * (1f/4f)), new PointF(width * (2f/4f), height * (1f/4f)), new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (1f/4f), height * (2f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (3f/4f), height * (2f/4f)), new PointF(width * (3f/4f), height * (3f/4f)), new PointF(width * (2f/4f), height * (3f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (3f/4f), height * (3f/4f)), new PointF(width * (4f/4f), height * (3f/4f)), new PointF(width * (4f/4f), height * (4f/4f)), new PointF(width * (3f/4f), height * (4f/4f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);

            // Only this layout and the next set checkForConcavite. They are also the only layouts
            // with eight-corner shapes, and those staircases are concave at their inner steps.
            collageLayout.checkForConcavite = true;
            collageLayoutList.add(collageLayout);
        }


        {
            // Layout 3 is layout 2 reflected left to right. The staircases start from (0, 0) and
            // from (w, h), and the four single cells lie on the diagonal from (w, 0) to (0, h).
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            // Upper-left staircase, the first shape of layout 2 with each x mapped to w - x. For
            // example, its corner (3w/4, 0) comes from (w/4, 0).
            points = new PointF[]{new PointF(width * (0f), height * (0f)), new PointF(width * (3f/4f), height * (0f)), new PointF(width * (3f/4f), height * (1f/4f)), new PointF(width * (2f/4f), height * (1f/4f)), new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (1f/4f), height * (2f/4f)), new PointF(width * (1f/4f), height * (3f/4f)), new PointF(width * (0f), height * (3f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (3f/4f), height * (1f/4f)), new PointF(width * (4f/4f), height * (1f/4f)), new PointF(width * (4f/4f), height * (4f/4f)), new PointF(width * (1f/4f), height * (4f/4f)), new PointF(width * (1f/4f), height * (3f/4f)), new PointF(width * (2f/4f), height * (3f/4f)), new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (3f/4f), height * (2f/4f))} ;
            shapeList.add(points);
            // The remaining four cells step down from (3w/4, 0) to (0, 3h/4) in quarter steps.
            points = new PointF[]{new PointF(width * (3f/4f), height * (0f)), new PointF(width * (4f/4f), height * (0f)), new PointF(width * (4f/4f), height * (1f/4f)), new PointF(width * (3f/4f), height * (1f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (2f/4f), height * (1f/4f)), new PointF(width * (3f/4f), height * (1f/4f)), new PointF(width * (3f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (2f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (1f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (2f/4f)), new PointF(width * (2f/4f), height * (3f/4f)), new PointF(width * (1f/4f), height * (3f/4f))} ;
            shapeList.add(points);
            points = new PointF[]{new PointF(width * (0f), height * (3f/4f)), new PointF(width * (1f/4f), height * (3f/4f)), new PointF(width * (1f/4f), height * (4f/4f)), new PointF(width * (0f), height * (4f/4f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);

            collageLayout.checkForConcavite = true;
            collageLayoutList.add(collageLayout);
        }


        {
            // Layout 4, on thirds. A tall left piece w/3 wide and 2h/3 high, a bottom row of three
            // cells each w/3 wide, and two bars of 2w/3 by h/3 stacked to the right of the tall
            // piece.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*(0f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(0f), height*(0f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(1f)), new PointF(width*(0f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f)), new PointF(width*(1f/3f), height*(1f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f)), new PointF(width*(2f/3f), height*(1f)), new PointF(width*(2f/3f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*(1f)), new PointF(width*(1f), height*(1f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(2f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            // Both bars start at x = w/3, the right side of the tall piece, and they split its
            // height at h/3.
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);

            // Neither flag is set on this layout or any later one, so they keep the values
            // CollageLayout gives them.
            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 5 and the four after it share one scheme: three bands of height h/3, each cut
            // once by a vertical line. They differ only in where each band is cut. Here the bottom
            // band is cut at 2w/3, the middle band at w/2 and the top band at w/3.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*(0f), height*(1f)), new PointF(width*(0f), height*(2f/3f)), new PointF(width*(2f/3f), height*(2f/3f)), new PointF(width*(2f/3f), height*(1f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*(1f)), new PointF(width*(1f), height*(1f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(2f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(2f/3f)), new PointF(width*(0f), height*(1f/3f)), new PointF(width*(1f/2f), height*(1f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/2f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(1f/3f)), new PointF(width*(0f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }


        {
            // Layout 6 cuts the bottom band at w/3, the middle band at w/2 and the top band at
            // w/3. For width 900 that is 300, 450 and 300.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*(0f), height*(1f)), new PointF(width*(0f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f)), new PointF(width*(1f/3f), height*(1f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f)), new PointF(width*(1f), height*(1f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(2f/3f)), new PointF(width*(0f), height*(1f/3f)), new PointF(width*(1f/2f), height*(1f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/2f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(1f/3f)), new PointF(width*(0f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 7 cuts every band at w/3, so the left pieces form one column w/3 wide over
            // the full height.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*(0f), height*(1f)), new PointF(width*(0f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f)), new PointF(width*(1f/3f), height*(1f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f)), new PointF(width*(1f), height*(1f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(2f/3f)), new PointF(width*(0f), height*(1f/3f)), new PointF(width*(1f/3f), height*(1f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(1f/3f)), new PointF(width*(0f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(0f)), new PointF(width*(1f/3f), height*(0f)), new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 8 cuts every band at w/2, giving an even grid of two columns and three rows.
            // Each cell is w/2 by h/3, for example 500 by 400 on a 1000 by 1200 canvas.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*(0f), height*(1f)), new PointF(width*(0f), height*(2f/3f)), new PointF(width*(1f/2f), height*(2f/3f)), new PointF(width*(1f/2f), height*(1f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/2f), height*(1f)), new PointF(width*(1f), height*(1f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(2f/3f)), new PointF(width*(0f), height*(1f/3f)), new PointF(width*(1f/2f), height*(1f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/2f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(1f/3f)), new PointF(width*(0f), height*(0f)), new PointF(width*(1f/2f), height*(0f)), new PointF(width*(1f/2f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(0f)), new PointF(width*(1f/2f), height*(0f)), new PointF(width*(1f/2f), height*(1f/3f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 9 cuts the bands at 2w/3, w/3 and 2w/3 from bottom to top, so the narrow
            // pieces switch sides from band to band.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*(0f), height*(1f)), new PointF(width*(0f), height*(2f/3f)), new PointF(width*(2f/3f), height*(2f/3f)), new PointF(width*(2f/3f), height*(1f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*(1f)), new PointF(width*(1f), height*(1f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(2f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(2f/3f)), new PointF(width*(0f), height*(1f/3f)), new PointF(width*(1f/3f), height*(1f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*(1f/3f)), new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(2f/3f)), new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(0f), height*(1f/3f)), new PointF(width*(0f), height*(0f)), new PointF(width*(2f/3f), height*(0f)), new PointF(width*(2f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f), height*(1f/3f)), new PointF(width*(1f), height*(0f)), new PointF(width*(2f/3f), height*(0f)), new PointF(width*(2f/3f), height*(1f/3f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }


        {
            // Layout 10. The left half has two cells w/4 wide over the top third and one piece
            // below them. The right half has one piece over the top two thirds and two cells w/4
            // wide under it. The layout looks the same after a half turn about the centre.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*0f, height*(1f/3f)),new PointF(width*(1f/4f), height*(1f/3f)),
                    new PointF(width*(1f/4f), height*0f),new PointF(width*0f, height*0f)} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/4f), height*(1f/3f)),new PointF(width*(1f/2f), height*(1f/3f)),
                    new PointF(width*(1f/2f), height*0f),new PointF(width*(1f/4f), height*0f)} ;
            shapeList.add(points);

            // Tall right piece, spanning x from w/2 to w and y from 0 to 2h/3. The piece added
            // after it is its half-turn image.
            points = new PointF[] {new PointF(width*1f, height*0f),
                    new PointF(width*(1f/2f), height*0f),new PointF(width*(1f/2f), height*(2f/3f)),new PointF(width*1f, height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*1f),
                    new PointF(width*0f, height*(1f/3f)),new PointF(width*(1f/2f), height*(1f/3f)),new PointF(width*(1f/2f), height*1f)} ;
            shapeList.add(points);

            points = new PointF[] {new PointF(width*(1f/2f), height*1f),
                    new PointF(width*(3f/4f), height*1f),new PointF(width*(3f/4f), height*(2f/3f)),new PointF(width*(1f/2f), height*(2f/3f))} ;
            shapeList.add(points);

            points = new PointF[] {new PointF(width*(3f/4f), height*1f),
                    new PointF(width*1f, height*1f),new PointF(width*1f, height*(2f/3f)),new PointF(width*(3f/4f), height*(2f/3f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 11. A left column w/3 wide split into three equal cells. To its right are two
            // top cells that end at 5h/12 and one large piece below them.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*0f, height*(1f/3f)),new PointF(width*(1f/3f), height*(1f/3f)),
                    new PointF(width*(1f/3f), height*0f),new PointF(width*0f, height*0f)} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*(2f/3f)),new PointF(width*(1f/3f), height*(2f/3f)),
                    new PointF(width*(1f/3f), height*(1f/3f)),new PointF(width*0f, height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*1f),new PointF(width*(1f/3f), height*1f),
                    new PointF(width*(1f/3f), height*(2f/3f)),new PointF(width*0f, height*(2f/3f))} ;
            shapeList.add(points);

            // Every shape that touches the split at 5h/12 uses that same value. For height 1200
            // the split is at 500, which leaves the large piece 700 high.
            points = new PointF[] {new PointF(width*(1f/3f), height*0f),new PointF(width*(2f/3f), height*0f),
                    new PointF(width*(2f/3f), height*(5f/12f)),new PointF(width*(1f/3f), height*(5f/12f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*0f),new PointF(width*1f, height*0f),
                    new PointF(width*1f, height*(5f/12f)),new PointF(width*(2f/3f), height*(5f/12f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*1f),new PointF(width*1f, height*1f),
                    new PointF(width*1f, height*(5f/12f)),new PointF(width*(1f/3f), height*(5f/12f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 12: an even grid of three columns w/3 wide and two rows h/2 high. Layout 8
            // has the opposite shape, with two columns and three rows.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            // Shapes are added column by column from the left. The lower cell comes first in the
            // left column, and the upper cell comes first in the other two, so list index does not
            // follow a simple reading order.
            points = new PointF[] {new PointF(width*0f, height*1f),new PointF(width*0f, height*(1f/2f)),
                    new PointF(width*(1f/3f), height*(1f/2f)),new PointF(width*(1f/3f), height*1f)} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*(1f/2f)),new PointF(width*0f, height*0f),
                    new PointF(width*(1f/3f), height*0f),new PointF(width*(1f/3f), height*(1f/2f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*0f),new PointF(width*(2f/3f), height*0f),
                    new PointF(width*(2f/3f), height*(1f/2f)),new PointF(width*(1f/3f), height*(1f/2f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*1f),new PointF(width*(2f/3f), height*1f),
                    new PointF(width*(2f/3f), height*(1f/2f)),new PointF(width*(1f/3f), height*(1f/2f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*0f),new PointF(width*1f, height*0f),
                    new PointF(width*1f, height*(1f/2f)),new PointF(width*(2f/3f), height*(1f/2f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*1f, height*(1f/2f)),new PointF(width*1f, height*1f),
                    new PointF(width*(2f/3f), height*1f),new PointF(width*(2f/3f), height*(1f/2f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 13. A large piece 2w/3 by 2h/3 sits at (0, h/3), with five cells w/3 by h/3
            // around its top and right: three along the top and two down the right edge.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*0f, height*(1f/3f)),new PointF(width*0f, height*0f),
                    new PointF(width*(1f/3f), height*0f),new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*0f),new PointF(width*(2f/3f), height*0f),
                    new PointF(width*(2f/3f), height*(1f/3f)),new PointF(width*(1f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*0f),new PointF(width*1f, height*0f),
                    new PointF(width*1f, height*(1f/3f)),new PointF(width*(2f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*1f, height*(1f/3f)),new PointF(width*1f, height*(2f/3f)),
                    new PointF(width*(2f/3f), height*(2f/3f)),new PointF(width*(2f/3f), height*(1f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*(2f/3f)),new PointF(width*(2f/3f), height*1f),
                    new PointF(width*1f, height*1f),new PointF(width*1f, height*(2f/3f))} ;
            shapeList.add(points);
            // The large piece is added last. Its corner (2w/3, h/3) is shared with three of the
            // cells.
            points = new PointF[] {new PointF(width*0f, height*1f),new PointF(width*0f, height*(1f/3f)),
                    new PointF(width*(2f/3f), height*(1f/3f)),new PointF(width*(2f/3f), height*1f)} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 14. A top strip h/4 high is split at 2w/3. Under it is a tall right piece
            // from h/4 to h, and three left strips of 2w/3 by h/4 below the top strip.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*0f, height*0f),new PointF(width*(2f/3f), height*0f),
                    new PointF(width*(2f/3f), height*(1f/4f)),new PointF(width*0f, height*(1f/4f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*0f),new PointF(width*1f, height*0f),
                    new PointF(width*1f, height*(1f/4f)), new PointF(width*(2f/3f), height*(1f/4f))} ;
            shapeList.add(points);

            // The tall right piece is w/3 by 3h/4, so on a 900 by 1200 canvas it is 300 by 900.
            points = new PointF[] {new PointF(width*(2f/3f), height*(1f/4f)),
                    new PointF(width*(2f/3f), height*1f),new PointF(width*1f, height*1f),new PointF(width*1f, height*(1f/4f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*(1f/2f)),
                    new PointF(width*0f, height*(1f/4f)),new PointF(width*(2f/3f), height*(1f/4f)),new PointF(width*(2f/3f), height*(1f/2f))} ;
            shapeList.add(points);

            // (2f/4f) here and (1f/2f) in the previous shape are both exactly 0.5f, so the shared
            // edge at h/2 meets exactly.
            points = new PointF[] {new PointF(width*0f, height*(3f/4f)),
                    new PointF(width*0f, height*(2f/4f)),new PointF(width*(2f/3f), height*(2f/4f)),new PointF(width*(2f/3f), height*(3f/4f))} ;
            shapeList.add(points);

            points = new PointF[] {new PointF(width*0f, height*(4f/4f)), new PointF(width*0f, height*(3f/4f)),
                    new PointF(width*(2f/3f), height*(3f/4f)),new PointF(width*(2f/3f), height*(4f/4f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 15. Full-width strips h/4 high run along the top and bottom, with a
            // two-by-two grid of cells w/2 by h/4 between them.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*0f, height*0f),new PointF(width*1f, height*0f),
                    new PointF(width*1f, height*(1f/4f)),new PointF(width*0f, height*(1f/4f))} ;
            shapeList.add(points);

            // Shapes are not added top to bottom. The order is top strip, upper-left cell, bottom
            // strip, lower-left cell, upper-right cell, lower-right cell.
            points = new PointF[] {new PointF(width*0f,height*(2f/4f)), new PointF(width*0f, height*(1f/4f)),new PointF(width*(1f/2f), height*(1f/4f)),new PointF(width*(1f/2f), height*(2f/4f))} ;
            shapeList.add(points);

            points = new PointF[] {new PointF(width*0f, height*(4f/4f)),
                    new PointF(width*0f, height*(3f/4f)),new PointF(width*1f, height*(3f/4f)),new PointF(width*1f, height*(4f/4f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*(3f/4f)),
                    new PointF(width*0f, height*(2f/4f)),new PointF(width*(1f/2f), height*(2f/4f)),new PointF(width*(1f/2f), height*(3f/4f))} ;
            shapeList.add(points);

            points = new PointF[] {new PointF(width*(1f/2f), height*(2f/4f)),
                    new PointF(width*(1f/2f), height*(1f/4f)),new PointF(width*1f, height*(1f/4f)),new PointF(width*1f, height*(2f/4f))} ;
            shapeList.add(points);

            points = new PointF[] {new PointF(width*(1f/2f), height*(3f/4f)),
                    new PointF(width*(1f/2f), height*(2f/4f)),new PointF(width*1f, height*(2f/4f)),new PointF(width*1f, height*(3f/4f))} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            collageLayoutList.add(collageLayout);
        }

        {
            // Layout 16, the last. A full-width top strip h/4 high, a middle band from h/4 to 2h/3
            // cut into three columns w/3 wide, and a bottom band from 2h/3 to h cut in half at
            // w/2.
            List<PointF[]> shapeList = new ArrayList<>();
            PointF[] points;

            points = new PointF[] {new PointF(width*0f, height*0f),new PointF(width*1f, height*0f),
                    new PointF(width*1f, height*(1f/4f)),new PointF(width*0f, height*(1f/4f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*0f, height*(2f/3f)),new PointF(width*0f, height*(1f/4f)),
                    new PointF(width*(1f/3f), height*(1f/4f)),new PointF(width*(1f/3f), height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/3f), height*(2f/3f)),new PointF(width*(2f/3f), height*(2f/3f)),
                    new PointF(width*(2f/3f), height*(1f/4f)),new PointF(width*(1f/3f), height*(1f/4f))} ;
            shapeList.add(points);
            // The bottom cut at w/2 falls inside the middle column, so no vertical line runs
            // through both bands. For width 900, the middle band is cut at 300 and 600 and the
            // bottom band at 450.
            points = new PointF[] {new PointF(width*0f, height*1f),new PointF(width*0f, height*(2f/3f)),
                    new PointF(width*(1f/2f), height*(2f/3f)),new PointF(width*(1f/2f), height*1f)} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(2f/3f), height*(2f/3f)),new PointF(width*(2f/3f), height*(1f/4f)),
                    new PointF(width*1f, height*(1f/4f)),new PointF(width*1f, height*(2f/3f))} ;
            shapeList.add(points);
            points = new PointF[] {new PointF(width*(1f/2f), height*1f),new PointF(width*(1f/2f), height*(2f/3f)),
                    new PointF(width*1f, height*(2f/3f)),new PointF(width*1f, height*1f)} ;
            shapeList.add(points);

            CollageLayout collageLayout = new CollageLayout(shapeList);
            // After this add the list holds seventeen layouts, at indices 0 to 16.
            collageLayoutList.add(collageLayout);
        }

    }
}
