/*
 * Copies converted values into a destination object by reflection. create caches, per source
 * class, every declared field carrying DictConverter, together with a converter instance built
 * from that annotation. passThrough hands the whole source object to each converter and writes the
 * result through the matching Field onto the destination. The static cache is shared by all
 * instances and threads, and passThrough reads it without loading, so it relies on create having
 * run.
 */
package esign.utils.dict.classdict;

import esign.utils.dict.DictConverter;
import esign.utils.exception.FormattedException;
import esign.utils.reflect.FieldWriter;
import esign.utils.reflect.ReflectFields;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassDictionary {

    /**
     * Written only by load, so a class whose build throws is never stored and is retried on the
     * next create.
     */
    private static Map<Class<?>,ClassInfo> classInfoCache = new ConcurrentHashMap<Class<?>, ClassInfo>();


    private Object target;

    public static ClassDictionary create(Object object) throws  FormattedException {
        ensureLoaded(object.getClass());
        return new ClassDictionary(object);
    }

    private ClassDictionary(Object object){
        this.target = object;
    }

    public <T> T passThrough(T dest) throws FormattedException {

        return fill(classInfoCache.get(target.getClass()), dest, target);

    }

    public static <T> T  fill(ClassInfo classInfo,T target,Object data) throws FormattedException {

        for(ClassField classField:classInfo.fields){
            if(isComplete(classField)){
                FieldWriter.write(classField.getField(),target,classField.getFetcher().convert(data));
            }
        }

        return target;
    }

    private static boolean isComplete(ClassField classField){
        if(null==classField.getField()){
            return false;
        }
        if(null==classField.getFetcher()){
            return false;
        }
        return true;
    }


    //确保cls的类信息已被加载
    private static void ensureLoaded( Class<?>  cls) throws  FormattedException {
        // Lock-free fast path; load re-checks under the class lock so concurrent first calls build
        // the info only once.
        ClassInfo ci = classInfoCache.get(cls);
        if(ci!=null){
            return;
        }
        load(cls);

    }

    private static synchronized void load(Class<?> cls) throws  FormattedException {

        ClassInfo ci = classInfoCache.get(cls);
        if(ci!=null){
            return;
        }
        ci = buildInfo(cls);
        classInfoCache.put(cls,ci);
    }

    private static ClassInfo buildInfo(Class<?> cls) throws FormattedException {

        List<ClassField> classFields = new ArrayList<ClassField>();
        // Only fields declared on cls itself are scanned, not inherited ones.
        for(Field field:cls.getDeclaredFields()){
            DictConverter objectRegister = field.getAnnotation(DictConverter.class);
            if(objectRegister==null){
                continue;
            }
            ClassField classField = new ClassField();
            // One converter instance per field, reused by every later fill for this class.
            classField.setFetcher(ReflectFields.newInstance(objectRegister.converter()));
            classField.setField(field);
            classFields.add(classField);
        }

        ClassInfo ci = new ClassInfo();
        ci.fields = classFields;
        return ci;
    }

    private static class ClassInfo{
        private List<ClassField> fields;

    }




}
