/*
 * Empty English bundle that inherits every string from Resources.
 */
package daltevex.objava3sim.runningBoy;

class Resources_en extends Resources {
}
