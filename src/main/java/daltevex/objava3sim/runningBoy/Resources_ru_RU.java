/*
 * Empty Russia-specific bundle that inherits every string from Resources_ru.
 */
package daltevex.objava3sim.runningBoy;

class Resources_ru_RU extends Resources_ru {
}
