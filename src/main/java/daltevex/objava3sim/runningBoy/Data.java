/*
 * Holds the simulation's shared constants: the timer step and time limit, the distance limit, the
 * ranges and step sizes for speed and acceleration, the base running frame, the event name
 * strings, and the localized resource bundle used for labels.
 */
package daltevex.objava3sim.runningBoy;

import java.util.ResourceBundle;

class Data {
	static final double timerStep = 0.1;
	/**
	 * Start frame used by Apparatus whenever the speed is nonzero.
	 */
	static final int stopImage = 5;
	/**
	 * Bounds both the distance scale and the visible range of the figure.
	 */
	static final double maxCoord = 40;
	static final double maxTime = 20;
	static final double initSpeed = 2;
	static final double minSpeed = -5;
	static final double maxSpeed = 5;
	static final double stepSpeed = 0.1;
	static final double initAcceleration = 1;
	static final double minAcceleration = -1;
	static final double maxAcceleration = 1;
	static final double stepAcceleration = 0.1;
	/**
	 * The event names are plain strings, so senders and receivers must use these exact values.
	 */
	static final String evtEnableControls = "Enable Controls";
	static final String evtSpeed = "Initial Speed Changed";
	static final String evtAcceleration = "Acceleration Changed";
	static final String evtAccelerationHotSpot = "Acceleration HotSpot";
	static final String evtSpeedHotSpot = "Speed HotSpot";
	static final String evtShowFirstSpinBox = "Show First Spin Box";
	static final String evtShowSecondSpinBox = "Show Second Spin Box";
	static final String evtShowPathCanvas = "Show Path Canvas";
	static final String evtShowSpeedCanvas = "Show Speed Canvas";
	static final String evtShowOutputBox = "Show Output Box";
	static final String evtShowApparatus = "Show Apparatus";
	static final String evtShowFirstFormula = "Show First Formula";
	static final String evtShowSecondFormula = "Show Second Formula";
	static final String evtShowThirdFormula = "Show Third Formula";
	static final String evtShowFourthFormula = "Show Fourth Formula";
	/**
	 * The bundle is loaded when Data is first initialized. If it is missing, getBundle throws
	 * MissingResourceException and that initialization fails.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("daltevex.objava3sim.runningBoy.Resources");
}
