package app.mapper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import prio.app.domain.models.StationType;

/**
 * The station's numeric type from the server becomes a StationType; a missing type is UNKNOWN.
 */
public class StationTypeMapperTest {

    @Test
    public void mapsCodeAndMissingCode() {
        StationTypeMapper mapper = new StationTypeMapper();
        assertEquals(StationType.ELECTRIC, mapper.convert(3));
        assertEquals(StationType.OIL, mapper.convert(4));
        assertEquals(StationType.UNKNOWN, mapper.convert(null));
    }
}
