/*
 * Shows an animated running figure on a black window above a horizontal distance scale running
 * from -Data.maxCoord to Data.maxCoord. The speed, acceleration and coordinate setters pass values
 * on to the RunningBoy and choose a standing or starting frame. startMovie resets the two frame
 * counters and starts a thread. That thread sleeps for a pause shortened by the speed, picks the
 * next frame through getImageNumber, and repaints. stopMovie clears m_thread and interrupts it,
 * which makes the loop in run stop.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.graphLib2.DoublePoint;
import daltevex.graphLib2.LinearGraphContext;
import daltevex.graphLib2.LinearScale;
import daltevex.graphLib2.MetaTeXLinearScaleDrawer;
import daltevex.objava3.SimWindow;
import daltevex.objava3.graph.SimGraphContainer;
import daltevex.objava3.graph.SimGraphElement;

class Apparatus extends SimWindow implements Runnable {

	private LinearGraphContext m_context;
	private SimGraphContainer m_container;
	private RunningBoy m_runningBoy;
	private double m_speed = Data.initSpeed;
	private double m_acceleration = Data.initAcceleration;
	/**
	 * First frame of the left-running cycle; the right-running cycle starts 15 frames later.
	 */
	private int m_initFrame;
	private int m_countRight;
	private int m_countLeft;
	
	private volatile Thread m_thread = null;
	
	static final int BOTTOM = 20;
	static final int IMAGES_NUMBER = 8;
	static final double PAUSE = 800.0;
	
	public Apparatus (Host _parent, Point _refpoint, Dimension _size) {
		super(_parent, _refpoint, _size);
		
		new daltevex.objava3.more.ReliefDecoration(this);
		
		setBkgColor(Color.black);
		
		m_runningBoy = new RunningBoy(this, new Point(getSize().width / 2 - 6, 3), new Rectangle (-40, BOTTOM, 80, 100));
		
		// The graph origin sits at mid-width minus 7 and BOTTOM plus 7 pixels above the lower
		// edge. x is scaled 4.5 times relative to y.
		m_context = new LinearGraphContext(getSize().width/2 - 7, getSize().height - BOTTOM - 7);  
		m_context.scale (4.5, 1);
		
		m_container = new SimGraphContainer(m_context, this);
		
		MetaTeXLinearScaleDrawer scaleDrw = new MetaTeXLinearScaleDrawer(Color.white, Data.res.getString("Distance Scale Label"));
		scaleDrw.setOneSideStyle(true);
		scaleDrw.setFont (new Font ("Arial", Font.PLAIN, 10));
		scaleDrw.setAlignment(-1);
		scaleDrw.showZero(true);
		scaleDrw.invertLabel();
		LinearScale scale = new LinearScale (scaleDrw, new DoublePoint (-Data.maxCoord,0), new DoublePoint (Data.maxCoord,0));
		scale.setManualMode(BOTTOM, 1, 5);
		
		SimGraphElement scaleElem = new SimGraphElement (this, scale);
		m_container.addElement(scaleElem);
	}
		
	public void onCreate () {
		// The container is resorted before the base onCreate runs.
		m_container.resort();
		super.onCreate();
	}
	
	public void startMovie () {
		m_countLeft = m_initFrame;
		// With m_initFrame 5, the right-running cycle starts at 20; with 0, it starts at 15.
		m_countRight = 15 + m_initFrame;
		m_thread = new Thread (this);
		m_thread.start();
	}
	
	public void stopMovie () {
		if (m_thread != null) {
			Thread thread = m_thread;
			m_thread = null;
			thread.interrupt();
		}
	}
	
	public void setInitSpeed (double _v) {
		setSpeed (_v);
		int n = 0;
		// When the speed is zero and the acceleration is not positive, n stays 0 and m_initFrame
		// keeps its earlier value.
		if (_v == 0) {
			if (m_acceleration > 0) {
				n = 15;
				m_initFrame = 0;
			}
		}
		else {
			if (_v < 0)
				n = Data.stopImage;
			else if (_v > 0)
				n = 20;
			m_initFrame = Data.stopImage;
		}
		m_runningBoy.setFrame (n);
	}
	
	public void setSpeed (double _v) {
		m_speed = _v;
		m_runningBoy.setSpeed(m_speed);
	}
	
	public void setAcceleration (double _a) {
		m_acceleration = _a;
		m_runningBoy.setAcceleration(m_acceleration);
		int n;
		// A nonzero speed keeps the moving start frame; only at rest is the counter base reset to
		// 0.
		m_initFrame = Data.stopImage; 
		if (m_speed == 0) {
			if (m_acceleration > 0)
				n = 15;
			else
				n = 0;
			m_initFrame = 0;
			m_runningBoy.setFrame (n);
		}
	}
	
	public void setCoord (double _x) {
		// Beyond ±Data.maxCoord (40), the figure is hidden instead of being drawn past the scale
		// ends.
		if (Math.abs(_x) > Data.maxCoord)
			m_runningBoy.setVisible(false);
		else {
			m_runningBoy.setVisible(true);
			m_context.setOffset(m_context.zeroPt);
			m_runningBoy.setRefPoint(m_context.lp2gpX(_x, 0), 3);
		}
	}
	
	public void setActive (boolean _flag) {
		m_runningBoy.m_speedHotSpot.setVisible(_flag);
		m_runningBoy.m_accelerationHotSpot.setVisible(_flag);
	}
	
	public void run () {
		// The loop ends once stopMovie clears m_thread or startMovie replaces it.
		while (m_thread == Thread.currentThread()) {
			try {
				// The pause shrinks as the speed grows: at speed 2 it is 800 / 3, truncated to 266
				// ms; at rest it is the full 800 ms.
				Thread.sleep((int) (PAUSE / (1 + Math.abs(m_speed))));
			} catch (InterruptedException ee) {
				// An interrupt skips the frame update and goes straight back to the loop test, so
				// stopMovie ends the loop without another paint.
				continue;
			}
			m_runningBoy.setFrame(getImageNumber());
			paintAll();
			flushBuffer();
		}
	}
	
	// Standing frame when at rest, otherwise the next running frame for the current direction
	private int getImageNumber () {
		int ret;
		if (m_speed == 0) {
			if (m_acceleration < 0)
				ret = 0;
			else
				ret = 15;
		}
		else if (m_speed < 0) {
			// Left cycle: counting from m_initFrame up to 14, then wrapping to IMAGES_NUMBER (8).
			// For example 5,6,…,14,8,9,….
			if (m_countLeft > 14)
				m_countLeft = IMAGES_NUMBER;
			ret = m_countLeft++;
		}
		else {
			// Right cycle: counting up to 29, then wrapping to 23. For example 20,…,29,23,24,….
			if (m_countRight > 29)
				m_countRight = 23;
			ret = m_countRight++;
		}
		return ret;
	}

}
