// Stand-in for the framework's drawable graph item: what a graph container draws.
package daltevex.graphLib2;

import java.awt.Graphics;

public interface GraphObject {

    void draw(Graphics _g, LinearGraphContext _context);
}
