/*
 * Plots a fixed number of colored curves against time on a white window. The window has a time
 * axis from 0 to tmax and a labelled y axis from ymin to ymax, each with a grid. Axes and grids go
 * into the container through addScale, and curves through addElement. addPoint keeps only points
 * inside the plotted rectangle, and flushCurves empties every curve. onCreate resorts the
 * container before the base creation.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import daltevex.graphLib2.CurveDrawerBase;
import daltevex.graphLib2.DoublePoint;
import daltevex.graphLib2.DoubleRectangle;
import daltevex.graphLib2.LinearGraphContext;
import daltevex.graphLib2.LinearGrid;
import daltevex.graphLib2.LinearGridDrawer;
import daltevex.graphLib2.LinearScale;
import daltevex.graphLib2.MetaTeXLinearScaleDrawer;
import daltevex.graphLib2.PointArrayCurve;
import daltevex.objava3.SimWindow;
import daltevex.objava3.graph.SimGraphContainer;
import daltevex.objava3.graph.SimGraphElement;

class GraphCanvas extends SimWindow {

	private SimGraphContainer m_container;
	private PointArrayCurve[] m_curves;
	private DoubleRectangle m_rect;
	private int m_num;
	
	public GraphCanvas (Host _parent, Point _refpoint, Dimension _size,
			int grpx, int grpy, double sclx, double scly, double tmax,
			double ymin, double ymax, double xstep, int xnum, double ystep, int ynum,
			String ylabel, int curvesNum, Color[] curveColors) {
		super (_parent, _refpoint, _size);

		new daltevex.objava3.more.ReliefDecoration(this);
		
		setBkgColor(Color.white);
		
		m_num = curvesNum;
		// The rectangle is given as corner and size. For ymin -5 and ymax 5, it spans t 0..tmax
		// and y -5..5, with height 10.
		m_rect = new DoubleRectangle (0, ymin, tmax, ymax-ymin);
		LinearGraphContext context = new LinearGraphContext (grpx, grpy);
		context.scale (sclx, scly);
		m_container = new SimGraphContainer (context, this);
		
		MetaTeXLinearScaleDrawer scaleDrw = new MetaTeXLinearScaleDrawer(Color.black, Data.res.getString("Time Scale Label"));
		scaleDrw.setOneSideStyle(true);
		scaleDrw.showZero(false);
		scaleDrw.setFont(new Font ("Arial", Font.PLAIN, 10));
		scaleDrw.setAlignment(-1);
		scaleDrw.invertLabel();
		LinearScale scale = new LinearScale (scaleDrw, new DoublePoint(0,0), new DoublePoint(tmax, 0));
		scale.setManualMode(xstep, 1, xnum);
		
		scaleDrw = new MetaTeXLinearScaleDrawer(Color.black, ylabel);
		scaleDrw.setOneSideStyle(true);
		scaleDrw.setFont(new Font ("Arial", Font.PLAIN, 10));
		scaleDrw.setAlignment(0);
		LinearScale scale1 = new LinearScale (scaleDrw, new DoublePoint(0, ymin), new DoublePoint (0, ymax));
		scale1.setManualMode(ystep, 1, ynum);
		
		SimGraphElement simScale = new SimGraphElement(this, scale);
		SimGraphElement simScale1 = new SimGraphElement(this, scale1);
		
		// The grid tied to the time scale spans ymin..ymax; the one tied to the y scale spans
		// 0..tmax.
		LinearGrid lg = new LinearGrid (new LinearGridDrawer(), scale, ymin, ymax);
		SimGraphElement xgrid = new SimGraphElement (this, lg);
		lg = new LinearGrid (new LinearGridDrawer(), scale1, 0, tmax);
		SimGraphElement ygrid = new SimGraphElement (this, lg);
				
		m_container.addScale(xgrid);
		m_container.addScale(ygrid);
		
		m_container.addScale(simScale);
		m_container.addScale(simScale1);
		
		// curveColors needs at least curvesNum entries, or the loop throws
		// ArrayIndexOutOfBoundsException.
		m_curves = new PointArrayCurve[m_num];
		for (int i=0; i<m_num; i++) {
			m_curves[i] = new PointArrayCurve (new CurveDrawerBase (curveColors[i], true));
			SimGraphElement ge = new SimGraphElement (this, m_curves[i]);
			m_container.addElement(ge);
		}
	}
	
	public void flushCurves () {
		for (int i=0; i<m_num; i++) {
			m_curves[i].removeAllPoints();
			// Each curve's drawer is updated after its points change, here and in addPoint.
			m_curves[i].updateDrawer();
		}
	}
	
	public void addPoint (double _t, double _y, int _num) {
		DoublePoint dp = new DoublePoint (_t, _y);
		// Points outside the rectangle are dropped without notice. _num must lie between 0 and
		// curvesNum - 1.
		if (m_rect.contains(dp)) {
			m_curves[_num].insertPointAt(dp, -1);
			m_curves[_num].updateDrawer();
		}
	}
	
	public void onCreate () {
		m_container.resort();
		super.onCreate();
	}

}
