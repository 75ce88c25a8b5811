package daltevex.objava3sim.runningBoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

/**
 * Runs in a JVM of its own (see the build), so Data.res is first read here, under ru_RU.
 */
public class RussianTest {

    @Test
    public void russianLocaleReadsRussianUnits() {
        Locale.setDefault(new Locale("ru", "RU"));
        assertEquals(Resources_ru.class, Data.res.getClass());
        assertTrue(Data.res.getString("Velocity Postfix").contains("\u043c/\u0441"));
        assertTrue(Data.res.getString("Time Postfix").contains("\u0441"));
        assertTrue(Data.res.getString("Displ Postfix").contains("\u043c"));
    }
}
