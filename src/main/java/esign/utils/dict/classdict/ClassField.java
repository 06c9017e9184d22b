/*
 * Pairs a reflected Field with the ValueConverter whose output ClassDictionary.fill writes into
 * it; both start null until buildInfo sets them.
 */
package esign.utils.dict.classdict;

import esign.utils.dict.ValueConverter;

import java.lang.reflect.Field;

public class ClassField {

    private Field field;

    private ValueConverter<?> fetcher;


    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public ValueConverter<?> getFetcher() {
        return fetcher;
    }

    public void setFetcher(ValueConverter<?> fetcher) {
        this.fetcher = fetcher;
    }
}
