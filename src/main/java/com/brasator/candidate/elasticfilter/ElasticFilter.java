/*
 * Builds a JSON filter string from annotations on interface methods and returns it as the result
 * of calling those methods. create wraps an interface in a dynamic proxy whose handler passes each
 * invoked method and its arguments to getFilter. getFilter walks Filter, then each Operator, then
 * each Statement, replacing placeholders with arguments from annotated parameters through the
 * retrieve helpers, and nests the results as {type: {key: {operator: value}}}. Statements whose
 * resolved value is null or empty are dropped, and a method that yields nothing returns an empty
 * string. The only shared state is the lazily created singleton.
 */
package com.brasator.candidate.elasticfilter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElasticFilter {

    /**
     * Set lazily by getInstance and guarded by that method's class-level lock.
     */
    private static ElasticFilter instance;

    private ElasticFilter() {
    }

    /**
     * Proxy.newProxyInstance accepts only interfaces, so existingClass must be one; every method
     * called on the returned object, whatever its name, answers with the JSON string built by
     * getFilter.
     */
    public <T extends Object> T create(Class<T> existingClass) {
        return (T) Proxy.newProxyInstance(existingClass.getClassLoader(),
                new Class[]{existingClass},
                (proxy, method, args) -> getFilter(method, args));
    }

    private String getFilter(Method method, Object[] args) throws JSONException {
        JSONObject json = new JSONObject();
        Annotation[] annotations = method.getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof Filter) {
                Filter filterAnnotation = (Filter) annotation;
                Operator[] operators = filterAnnotation.value();
                for (Operator operator : operators) {
                    // Collects this operator's statements by key; a later statement with the same
                    // key replaces an earlier one because put overwrites.
                    JSONObject innerJson1 = new JSONObject();
                    Statement[] statements = operator.value();
                    for (Statement statement : statements) {
                        ElasticOperator operator1 = statement.operator();
                        String key = statement.key();
                        // Operators with no case here, such as missing and distance, add nothing
                        // to the output.
                        switch (operator1) {
                            case gt:
                            case gte:
                            case lt:
                            case lte:
                            case neq:
                            case eq:
                                String value = statement.value();
                                // A "{name}" value is replaced by the argument of the parameter
                                // annotated @Value("name"); any other value is used literally.
                                boolean isParamType = isParamType(value);
                                if (isParamType) {
                                    String keyRef = getKeyRef(value);
                                    value = retrieveValueFromParam(method, args, keyRef);
                                }
                                // A null argument, or a value left at its empty default, drops the
                                // statement instead of emitting an empty comparison.
                                if (!isEmpty(value)) {
                                    JSONObject innerJson = new JSONObject();
                                    innerJson.put(operator1.toString(), value);
                                    innerJson1.put(key, innerJson);
                                }
                                break;
                            // Bounds resolve independently from @Upper and @Lower parameters; both
                            // must be non-empty, and the pair is written as [lower, upper], e.g.
                            // {"price":{"between":["10","50"]}}.
                            case between:
                                String upper = statement.upper();
                                String lower = statement.lower();
                                if (isParamType(upper)) {
                                    String keyRef = getKeyRef(upper);
                                    upper = retrieveUpperFromParam(method, args, keyRef);
                                }
                                if (isParamType(lower)) {
                                    String keyRef = getKeyRef(lower);
                                    lower = retrieveLowerFromParam(method, args, keyRef);
                                }
                                if (!isEmpty(lower) && !isEmpty(upper)) {
                                    JSONObject innerJson = new JSONObject();
                                    JSONArray array = new JSONArray();
                                    array.put(lower);
                                    array.put(upper);
                                    innerJson.put(operator1.toString(), array);
                                    innerJson1.put(key, innerJson);
                                }
                                break;
                            case inq:
                            case nin:
                                String[] values = statement.values();
                                // Only a single-element array such as {"{ids}"} counts as a
                                // placeholder; several literal elements are used as given.
                                boolean isValueParam = isParamType(values);
                                if (isValueParam) {
                                    String keyRef = getKeyRef(values);
                                    values = retrieveValuesFromParam(method, args, keyRef);
                                }
                                // A null argument or a zero-length array drops the statement.
                                if (values != null && values.length != 0) {
                                    JSONObject innerJson = new JSONObject();
                                    JSONArray array = new JSONArray();
                                    for (String val : values) {
                                        array.put(val);
                                    }
                                    innerJson.put(operator1.toString(), array);
                                    innerJson1.put(key, innerJson);
                                }
                                break;
                            // Emitted every time with "true" or "false", taken only from the
                            // annotation and never from a parameter.
                            case exists:
                                boolean exists = statement.exists();
                                JSONObject innerJson = new JSONObject();
                                innerJson.put(operator1.toString(), String.valueOf(exists));
                                innerJson1.put(key, innerJson);
                                break;
                        }
                    }


                    // Skips operators whose statements were all dropped; a second operator of the
                    // same type overwrites the first under the same key.
                    if (!isEmpty(innerJson1))
                        json.put(operator.type().toString(), innerJson1);
                }
            }
        }
        // For instance, when every placeholder argument is null, no group survives and the proxy
        // method returns "" rather than "{}".
        if (isEmpty(json)) {
            return "";
        }
        return json.toString();
    }

    // A value wrapped in braces, e.g. "{key}", refers to an annotated method parameter.
    private boolean isParamType(String value) {
        return (value != null && value.length() > 0 && value.charAt(0) == '{' && value.charAt(value.length() - 1) == '}');
    }

    /**
     * Strips the first and last characters, turning "{minAge}" into "minAge"; callers check
     * isParamType first.
     */
    private String getKeyRef(String value) {
        return value.substring(1, value.length() - 1);
    }

    private String retrieveValueFromParam(Method method, Object[] args, String keyRef) {
        Class[] classes = method.getParameterTypes();
        int index = 0;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (Annotation[] annotations1 : annotations) {
            for (Annotation annotation1 : annotations1) {
                Class klass = classes[index];
                if (annotation1 instanceof Value) {
                    // The type is checked before the name, so any @Value parameter of an
                    // unsupported type met before the match throws, even if its key is different.
                    if (isValidParameter(klass)) {
                        Value value1 = (Value) annotation1;
                        if (value1.value().equals(keyRef)) {
                            // Returning null lets getFilter drop the statement.
                            if (args[index] == null) {
                                return null;
                            } else {
                                return String.valueOf(args[index]);
                            }
                        }
                    } else {
                        throw new InvalidValueTypeException("method parameter annotated with @Value can only be string, int, long, or boolean for key " + keyRef);
                    }
                }
            }
            index++;
        }
        // Reached when no parameter carries a matching @Value, including when the method has no
        // parameters.
        throw new ValueNotPresentException("method doesn't contain value for key " + keyRef);
    }

    private boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private String retrieveUpperFromParam(Method method, Object[] args, String keyRef) {
        Class[] classes = method.getParameterTypes();
        int index = 0;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (Annotation[] annotations1 : annotations) {
            for (Annotation annotation1 : annotations1) {
                Class klass = classes[index];
                if (annotation1 instanceof Upper) {
                    if (isValidParameter(klass)) {
                        Upper value1 = (Upper) annotation1;
                        if (value1.value().equals(keyRef)) {
                            if (args[index] == null) {
                                return null;
                            } else {
                                return String.valueOf(args[index]);
                            }
                        }
                    } else {
                        throw new InvalidValueTypeException("method parameter annotated with @Upper can only be string");
                    }
                }
            }
            index++;
        }
        throw new ValueNotPresentException("method doesn't contain value for key " + keyRef);
    }

    private String retrieveLowerFromParam(Method method, Object[] args, String keyRef) {
        Class[] classes = method.getParameterTypes();
        int index = 0;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (Annotation[] annotations1 : annotations) {
            for (Annotation annotation1 : annotations1) {
                Class klass = classes[index];
                if (annotation1 instanceof Lower) {
                    if (isValidParameter(klass)) {
                        Lower value1 = (Lower) annotation1;
                        if (value1.value().equals(keyRef)) {
                            if (args[index] == null) {
                                return null;
                            } else {
                                return String.valueOf(args[index]);
                            }
                        }
                    } else {
                        throw new InvalidValueTypeException("method parameter annotated with @Lower can only be string");
                    }
                }
            }
            index++;
        }
        throw new ValueNotPresentException("method doesn't contain value for key " + keyRef);
    }


    /**
     * True only for exactly one element in braces; the empty default values array yields false.
     */
    private boolean isParamType(String[] values) {
        return values.length == 1 && isParamType(values[0]);
    }

    private String getKeyRef(String[] values) {
        return getKeyRef(values[0]);
    }

    private String[] retrieveValuesFromParam(Method method, Object[] args, String keyRef) {
        Class[] classes = method.getParameterTypes();
        int index = 0;
        Annotation[][] annotations = method.getParameterAnnotations();

        for (Annotation[] annotations1 : annotations) {
            for (Annotation annotation1 : annotations1) {
                Class klass = classes[index];
                if (annotation1 instanceof Values) {
                    Values value1 = (Values) annotation1;
                    if (value1.value()[0].equals(keyRef)) {
                        return values(args[index], klass);
                    }
                }
            }
            index++;
        }
        throw new ValueNotPresentException("method doesn't contain value for key " + keyRef);
    }

    /**
     * An object counts as empty when it has no keys; getFilter uses this to skip empty groups and
     * the whole result.
     */
    private boolean isEmpty(JSONObject json) {
        Iterator keys = json.keys();
        return !keys.hasNext();
    }

    /**
     * isAssignableFrom is called on the parameter type, so String, Double, Integer, Long, Float
     * and Boolean pass, as do their supertypes such as Number or Object.
     */
    private boolean isValidParameter(Class<?> parameterClass) {
        return parameterClass.isAssignableFrom(String.class) ||
                parameterClass.isAssignableFrom(Double.class) ||
                parameterClass.isAssignableFrom(Integer.class) ||
                parameterClass.isAssignableFrom(Long.class) ||
                parameterClass.isAssignableFrom(Float.class) ||
                parameterClass.isAssignableFrom(Boolean.class);
    }

    /**
     * Converts an array argument to strings by testing the declared parameter type in the order
     * String[], Integer[], Double[], Long[], Boolean[]; the first match wins, e.g. Integer[]{1, 2}
     * becomes {"1", "2"}, and any other type, Float[] included, throws.
     */
    private String[] values(Object values, Class<?> paramVal) {
        if (values == null) {
            return null;
        }
        if (paramVal.isAssignableFrom(String[].class)) {
            return (String[]) values;
        } else if (paramVal.isAssignableFrom(Integer[].class)) {
            Integer[] vals = (Integer[]) values;
            String[] newVals = new String[vals.length];
            int index = 0;
            for (Integer num : vals) {
                newVals[index++] = String.valueOf(num);
            }
            return newVals;
        } else if (paramVal.isAssignableFrom(Double[].class)) {
            Double[] vals = (Double[]) values;
            String[] newVals = new String[vals.length];
            int index = 0;
            for (Double num : vals) {
                newVals[index++] = String.valueOf(num);
            }
            return newVals;
        } else if (paramVal.isAssignableFrom(Long[].class)) {
            Long[] vals = (Long[]) values;
            String[] newVals = new String[vals.length];
            int index = 0;
            for (Long num : vals) {
                newVals[index++] = String.valueOf(num);
            }
            return newVals;
        } else if (paramVal.isAssignableFrom(Boolean[].class)) {
            Boolean[] vals = (Boolean[]) values;
            String[] newVals = new String[vals.length];
            int index = 0;
            for (Boolean num : vals) {
                newVals[index++] = String.valueOf(num);
            }
            return newVals;
        } else {
            throw new InvalidValueTypeException("method parameter annotated with @Values can only be string");
        }

    }

    /**
     * Synchronized so concurrent first calls create only one instance; the private constructor
     * leaves this as the only way to obtain one.
     */
    public synchronized static ElasticFilter getInstance() {
        if (instance == null)
            instance = new ElasticFilter();
        return instance;
    }

}
