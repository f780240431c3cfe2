/*
 * Checks AdsRepository, UpdateHandler and CountriesRepository against fixed JSON strings under
 * Robolectric. The three AdsRepository and UpdateHandler tests all read the ADS fixture. The first
 * test checks lookups by name and their defaults. The second checks values taken from the first
 * array element and the fallbacks for null or malformed input. The last two tests check the
 * version entry and country lookups, whose codes must match exactly.
 */
package com.quadevex.mainadsmodule.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quadevex.mainadsmodule.app_update.UpdateHandler;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.model.DataModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsRepositoryTest {

    /**
     * The first element also carries the global duration 45000 and is_all_enable false.
     * native_lang appears twice; its second, disabled copy adds the key "123_456". The last
     * element has no name, only version and compulsory.
     */
    private static final String ADS = "[{\"name\":\"native_lang\",\"is_enable\":true,\"number\":3,"
            + "\"request\":0,\"duration\":45000,\"is_all_enable\":false,\"type\":\"admob\","
            + "\"key\":[\"ca-app-pub-1/1\",\"ca-app-pub-1/2\"]},"
            + "{\"name\":\"word_back_click\",\"is_enable\":false},"
            + "{\"name\":\"native_lang\",\"is_enable\":false,\"key\":[\"123_456\"]},"
            + "{\"version\":7,\"compulsory\":true}]";

    @Test
    public void looksUpItemsByNameWithUnsetDefaults() {
        AdsRepository repository = new AdsRepository(ADS);

        AdsDataItem item = repository.getDataByName("native_lang");
        assertEquals("admob", item.getType());
        // The 3 comes from the first native_lang element's "number" field.
        assertEquals(3, repository.getNumberByName("native_lang"));
        // missing or zero counts and timers read as -1
        assertEquals(-1, item.getRequest());
        assertEquals(-1, item.getLoad_number());
        assertEquals(-1, item.getDismiss_timer());
        // word_back_click has no "number" field at all, so it also falls back to -1.
        assertEquals(-1, repository.getNumberByName("word_back_click"));
        // the first item of a name decides the flag, the keys of all of them add up
        assertTrue(repository.getBooleanByName("native_lang"));
        // Keys are concatenated in array order: the first element's two keys, then the second
        // element's one key.
        assertEquals(Arrays.asList("ca-app-pub-1/1", "ca-app-pub-1/2", "123_456"),
                repository.getAllKeys("native_lang"));
        // An entry without a "key" field yields an empty list, not null.
        assertEquals(Collections.emptyList(), repository.getAllKeys("word_back_click"));

        // An unknown name gives a null item, a false flag and -1 as its number.
        assertNull(repository.getDataByName("missing"));
        assertFalse(repository.getBooleanByName("missing"));
        assertEquals(-1, repository.getNumberByName("missing"));
    }

    @Test
    public void globalEntriesComeFromTheFirstElementWithFallbacks() {
        AdsRepository repository = new AdsRepository(ADS);
        // Both global values come from the first element: duration 45000 and is_all_enable false.
        assertEquals(45000, repository.getDefaultDuration());
        assertFalse(repository.isAllAdsEnabled());

        // With null input, every lookup falls back: ads count as enabled, duration is 0, the key
        // list is empty and there is no version model.
        AdsRepository empty = new AdsRepository(null);
        assertTrue(empty.isAllAdsEnabled());
        assertEquals(0, empty.getDefaultDuration());
        assertTrue(empty.getAllKeys("native_lang").isEmpty());
        assertNull(empty.getVersionModel());

        // a malformed element stops parsing, keeping the items before it
        assertEquals(1, new AdsRepository("[{\"name\":\"a\"},5]").parseData("[{\"name\":\"a\"},5]").size());
    }

    @Test
    public void updateHandlerReadsTheVersionEntry() {
        // In ADS the version entry is the nameless last element: 7 and compulsory true. With that
        // entry present, Consent gives false.
        UpdateHandler handler = new UpdateHandler(ADS);
        assertEquals(7, handler.LiveAppVersion());
        assertTrue(handler.isUpdateCompulsory());
        assertFalse(handler.Consent());

        // Here the only element carries version 3 but also a name, and the test expects no version
        // to be read: LiveAppVersion gives 0, isUpdateCompulsory gives false and Consent turns
        // true.
        UpdateHandler none = new UpdateHandler("[{\"name\":\"a\",\"version\":3}]");
        assertEquals(0, none.LiveAppVersion());
        assertFalse(none.isUpdateCompulsory());
        assertTrue(none.Consent());
    }

    @Test
    public void countriesAreLookedUpByExactCode() {
        // Countries sit in an object under the "Sheet1" array. US has no time and no animation
        // flag.
        CountriesRepository repository = new CountriesRepository("{\"Sheet1\":["
                + "{\"country\":\"PK\",\"time\":20,\"color\":\"FF0000\",\"is_media_animatable\":true},"
                + "{\"country\":\"US\",\"color\":\"00FF00\"}]}");

        assertEquals(20, repository.getTime("PK"));
        assertEquals("FF0000", repository.getColor("PK"));
        assertTrue(repository.getMediaAnimate("PK"));
        // A known country without "time" reads as 0 through getTime.
        assertEquals(0, repository.getTime("US"));
        assertEquals("00FF00", repository.getAllData("US").getColor());

        // Lookup is case sensitive, so "pk" misses "PK". getAllData then returns an empty,
        // non-null DataModel whose time is -1, while getTime gives 0 and getColor gives null.
        DataModel unknown = repository.getAllData("pk");
        assertNull(unknown.getCountry());
        assertEquals(-1, unknown.getTime());
        assertNull(repository.getColor("pk"));
        assertEquals(0, repository.getTime("pk"));
        assertFalse(repository.getMediaAnimate("pk"));

        // A different sheet name, text that is not JSON and null all give an empty list.
        assertTrue(new CountriesRepository("{\"Sheet2\":[]}").getAllData().isEmpty());
        assertTrue(new CountriesRepository("not json").getAllData().isEmpty());
        assertTrue(new CountriesRepository(null).getAllData().isEmpty());
    }
}
