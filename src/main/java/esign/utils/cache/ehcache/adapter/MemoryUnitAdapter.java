/*
 * Maps each UtilMemeryUnit to its ehcache ResourceUnit: the byte sizes map to MemoryUnit and
 * ENTRIES maps to EntryUnit. from looks up the target through a static EnumAdapter.
 */
package esign.utils.cache.ehcache.adapter;

import esign.utils.cache.unit.UtilMemeryUnit;
import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;

import org.ehcache.config.ResourceUnit;
import org.ehcache.config.units.EntryUnit;
import org.ehcache.config.units.MemoryUnit;

public enum MemoryUnitAdapter implements EnumMapped<UtilMemeryUnit, ResourceUnit> {

    B(UtilMemeryUnit.B, MemoryUnit.B),
    KB(UtilMemeryUnit.KB, MemoryUnit.KB),
    MB(UtilMemeryUnit.MB, MemoryUnit.MB),
    GB(UtilMemeryUnit.GB, MemoryUnit.GB),
    TB(UtilMemeryUnit.TB, MemoryUnit.TB),
    ENTRIES(UtilMemeryUnit.ENTRIES, EntryUnit.ENTRIES)
    ;

    private UtilMemeryUnit unit;
    private ResourceUnit resourceUnit;
    /**
     * Declared after the constants, so it is initialised only once they all exist; the constructor
     * must not use it.
     */
    private static final EnumAdapter<MemoryUnitAdapter, UtilMemeryUnit, ResourceUnit> adapter = new EnumAdapter<>(MemoryUnitAdapter.class);

    MemoryUnitAdapter(UtilMemeryUnit unit, ResourceUnit resourceUnit) {
        this.unit = unit;
        this.resourceUnit = resourceUnit;
    }

    /**
     * Delegates to the static EnumAdapter built from this enum's class, for example KB gives
     * MemoryUnit.KB.
     */
    public static ResourceUnit from(UtilMemeryUnit unit) {
        return adapter.lookup(unit);
    }

    @Override
    public UtilMemeryUnit getFrom() {
        return this.unit;
    }

    @Override
    public ResourceUnit getTo() {
        return this.resourceUnit;
    }
}
