/*
 * Draws an animated figure carrying two horizontal arrows, one for speed and one for acceleration,
 * each with a text label and a hot spot tied to its own event id. For each hot spot a
 * HotSpotEventConvertor is built with the matching value event, arrow row, scale, range and step.
 * setSpeed and setAcceleration turn a value into a pixel length and move the arrow tip, hot spot
 * and label together.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.more.ArrowHotSpot;
import daltevex.objava3.more.HotSpot;
import daltevex.objava3.more.LinePointConvertor;
import daltevex.objava3.more.SimMovie;
import daltevex.objava3.more.ThickArrow;

class RunningBoy extends SimMovie {
	/**
	 * Vertical rows of the two arrows, measured from the figure's reference point; the
	 * acceleration label sits 7 pixels below its row.
	 */
	private static final int speedRefPointY = 15;
	private static final int accelerationRefPointY = 22;
	/**
	 * Pixels per unit of value: a speed of 2.5 gives a 20-pixel arrow, an acceleration of 0.3
	 * gives 15 pixels.
	 */
	private static final int speedScale = 8;
	private static final int accelerationScale = 50;

	private ThickArrow m_speedVector;
	private ThickArrow m_accelerationVector;
	public ArrowHotSpot m_accelerationHotSpot;
	public ArrowHotSpot m_speedHotSpot;
	private SimMetaTeXBlock m_speedLabel;
	private SimMetaTeXBlock m_accelerationLabel;

	public RunningBoy(Apparatus _parent, Point _refpoint, Rectangle _rect) {
		super(_parent, _refpoint, _rect, "img/left", "gif", 30, 5);

		// Lengths are rounded to whole pixels, so values closer than half a pixel draw
		// identically.
		int speedLength = (int)Math.round(Data.initSpeed * speedScale);
		int accelerationLength = (int)Math.round(Data.initAcceleration * accelerationScale);

		m_speedVector
			 = new ThickArrow(
						 this,
						 new Point(0, speedRefPointY),
						 new Point(speedLength, 0),
						 new Color(153, 153, 255),
						 new Color(153, 153, 255),
						 3,
						 2,
						 50);

		m_accelerationVector
			 = new ThickArrow(
						 this,
						 new Point(0, accelerationRefPointY),
						 new Point(accelerationLength, 0),
						 new Color(255, 153, 153),
						 new Color(255, 153, 153),
						 3,
						 2,
						 50);

		m_speedLabel
			= new SimMetaTeXBlock(
						this,
						new Point(speedLength, 0),
						Data.res.getString("Speed Label"));

		m_accelerationLabel
			= new SimMetaTeXBlock(
						this,
						new Point(accelerationLength, accelerationRefPointY + 7),
						Data.res.getString("Acceleration Label"));

		m_speedHotSpot
			= new ArrowHotSpot(
						 m_speedVector,
						 Data.evtSpeedHotSpot);

		m_accelerationHotSpot
			= new ArrowHotSpot(
						 m_accelerationVector,
						 Data.evtAccelerationHotSpot);

		// The line endpoints use the same scale as the arrow, so the hot spot's pixel range
		// matches the value range from min to max.
		m_speedHotSpot.setPointConvertor(
						new LinePointConvertor(
							new Point((int)Math.round(Data.minSpeed * speedScale), 0),
							new Point((int)Math.round(Data.maxSpeed * speedScale), 0)));

		m_accelerationHotSpot.setPointConvertor(
						new LinePointConvertor(
							new Point((int)Math.round(Data.minAcceleration * accelerationScale), 0),
							new Point((int)Math.round(Data.maxAcceleration * accelerationScale), 0)));

		// The convertor is not stored; the figure, event ids, row, scale, range and step are all
		// passed to its constructor.
		new HotSpotEventConvertor(
				this,
				Data.evtSpeedHotSpot,
				Data.evtSpeed,
				0.0,
				speedRefPointY,
				speedScale,
				Data.minSpeed,
				Data.maxSpeed,
				Data.stepSpeed);


		new HotSpotEventConvertor(
				this, 
				Data.evtAccelerationHotSpot, 
				Data.evtAcceleration, 
				0.0, 
				accelerationRefPointY, 
				accelerationScale, 
				Data.minAcceleration, 
				Data.maxAcceleration, 
				Data.stepAcceleration);
	}

	public void setSpeed(double _v) {
		// A negative value gives a negative length and a left-pointing arrow; for example, -1.5
		// gives -12 pixels.
		int l = (int)Math.round( speedScale * _v );

		m_speedVector.setVector(l, 0);
		m_speedHotSpot.setRefPoint(l, 0);

		// при отрицательной скорости метка сдвигается от конца вектора на 12 влево;
		// по вертикали метка поднята на 2

		m_speedLabel.setRefPoint(_v < 0.0 ? -12 + l : l, -2);
	}

	public void setAcceleration(double _a) {
		// Same scaling as setSpeed, but the label keeps its fixed row below the arrow at any sign.
		int l = (int)Math.round( accelerationScale * _a );

		m_accelerationVector.setVector(l, 0);
		m_accelerationHotSpot.setRefPoint(l, 0);
		m_accelerationLabel.setRefPoint(l, accelerationRefPointY + 7);
	}
}
