package pointlist;

import java.util.List;

/**
 * Base of the collages: each subclass fills collageLayoutList with its layouts.
 */
public class Collage {
    public List<CollageLayout> collageLayoutList;
}
