/*
 * Holds one typed view attribute read from XML and applies it to a view through reflection.
 * parseAttributes turns one element's styled attributes into a name, a type code and a value, and
 * stores a single ViewAttribute in the caller's map; applyToView later calls a public setter for
 * each entry. assignValue and applyToView both map valueType through ValueTypeMapper.toIndex, and
 * each index selects the same field in both.
 */
package ui.attr;

import app.dialer.util.ContactOperationUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import types.ValueTypeMapper;
import res.StyleableAttrs;

public class ViewAttribute {
   public int colorValue;
   public float floatValue;
   public int intValue;
   public String stringValue;
   public boolean boolValue;
   public String attrName;
   public int valueType;
   /**
    * When true, attrName is used as the full setter name; otherwise applyToView prefixes "set".
    */
   public boolean isRawName = false;

   /**
    * value must match the Java type that assignValue expects for valueType's index, or the cast
    * there throws ClassCastException.
    */
   public ViewAttribute(String attrName, int valueType, Object value, boolean isRawName) {
      this.attrName = attrName;
      this.valueType = valueType;
      this.isRawName = isRawName;
      this.assignValue(value);
   }

   public ViewAttribute(ViewAttribute source, Object value) {
      this.attrName = source.attrName;
      this.valueType = source.valueType;
      this.isRawName = source.isRawName;
      this.assignValue(value);
   }

   public static void parseAttributes(Context context, XmlPullParser parser, HashMap<String, ViewAttribute> attributes) {
      TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.viewAttribute);
      int indexCount = typedArray.getIndexCount();
      String name = null;
      Object value = null;
      int type = 0;
      boolean isRawName = false;

      // Each step overwrites value and type, so when an element sets several value attributes only
      // the last one read survives, paired with its own type.
      for (int i = 0; i < indexCount; ++i) {
         int index = typedArray.getIndex(i);
         if (index == 0) {
            name = typedArray.getString(index);
            if (name != null && name.length() > 0) {
               // Capitalized so applyToView can form a setter name, e.g. "alpha" becomes "Alpha"
               // and then "setAlpha".
               name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            }
         } else if (index == 10) {
            name = typedArray.getString(index);
            // isRawName is never reset, so it stays true even if index 0 is read after index 10.
            isRawName = true;
         } else if (index == 1) {
            value = typedArray.getBoolean(index, false);
            type = 6;
         } else {
            int intResult;
            if (index == 3) {
               intResult = typedArray.getColor(index, 0);
               type = 3;
            } else {
               if (index != 2) {
                  float dimension;
                  if (index == 7) {
                     dimension = typedArray.getDimension(index, 0.0F);
                     // applyDimension with unit 1 (COMPLEX_UNIT_DIP) multiplies the getDimension
                     // result by display density, e.g. 10 at density 2.0 gives 20, while index 4
                     // keeps getDimension's result.
                     value = TypedValue.applyDimension(1, dimension, context.getResources().getDisplayMetrics());
                     type = 7;
                  } else if (index == 4) {
                     value = typedArray.getDimension(index, 0.0F);
                     type = 7;
                  } else if (index == 5) {
                     value = typedArray.getFloat(index, Float.NaN);
                     type = 2;
                  } else if (index == 6) {
                     value = typedArray.getInteger(index, -1);
                     type = 1;
                  } else if (index == 9) {
                     value = typedArray.getString(index);
                     type = 5;
                  } else if (index == 8) {
                     intResult = typedArray.getResourceId(index, -1);
                     // A reference yields its resource id; otherwise getResourceId returns the -1
                     // default and the raw integer is read, which also defaults to -1.
                     if (intResult == -1) {
                        intResult = typedArray.getInt(index, -1);
                     }

                     value = intResult;
                     type = 8;
                  }
                  // Skips the shared assignment below because these branches set value themselves;
                  // an unhandled index changes nothing.
                  continue;
               }

               intResult = typedArray.getColor(index, 0);
               type = 4;
            }

            value = intResult;
         }
      }

      // An element without a name or a recognised value adds nothing; an existing entry with the
      // same name is replaced.
      if (name != null && value != null) {
         attributes.put(name, new ViewAttribute(name, type, value, isRawName));
      }

      typedArray.recycle();
   }

   public static void applyToView(View view, HashMap<String, ViewAttribute> attributes) {
      // Setters are found with getMethod, so only public methods, inherited ones included, with
      // exactly the expected parameter type can be called.
      Class viewClass = view.getClass();

      for (String name : attributes.keySet()) {
         ViewAttribute attribute = attributes.get(name);
         if (!attribute.isRawName) {
            name = ContactOperationUtils.concatStrings("set", name);
         }

         try {
            // Index 0 and 7 pass intValue as an int, 1 and 6 floatValue, 2 colorValue as an int, 3
            // colorValue wrapped in a ColorDrawable, 4 stringValue as a CharSequence and 5
            // boolValue; any other index invokes nothing.
            int type = ValueTypeMapper.toIndex(attribute.valueType);
            if (type != 0) {
               Method method;
               if (type != 1) {
                  if (type != 2) {
                     if (type != 3) {
                        if (type != 4) {
                           if (type != 5) {
                              if (type != 6) {
                                 if (type == 7) {
                                    method = viewClass.getMethod(name, Integer.TYPE);
                                    method.invoke(view, attribute.intValue);
                                 }
                              } else {
                                 method = viewClass.getMethod(name, Float.TYPE);
                                 method.invoke(view, attribute.floatValue);
                              }
                           } else {
                              method = viewClass.getMethod(name, Boolean.TYPE);
                              method.invoke(view, attribute.boolValue);
                           }
                        } else {
                           method = viewClass.getMethod(name, CharSequence.class);
                           method.invoke(view, attribute.stringValue);
                        }
                     } else {
                        method = viewClass.getMethod(name, Drawable.class);
                        ColorDrawable drawable = new ColorDrawable();
                        drawable.setColor(attribute.colorValue);
                        method.invoke(view, drawable);
                     }
                  } else {
                     method = viewClass.getMethod(name, Integer.TYPE);
                     method.invoke(view, attribute.colorValue);
                  }
               } else {
                  method = viewClass.getMethod(name, Float.TYPE);
                  method.invoke(view, attribute.floatValue);
               }
            } else {
               Method method = viewClass.getMethod(name, Integer.TYPE);
               method.invoke(view, attribute.intValue);
            }
         } catch (NoSuchMethodException e) {
            // A view without a matching setter is skipped silently; access and invocation errors
            // print a stack trace, and the loop moves on to the next entry.
            e.getMessage();
         } catch (IllegalAccessException e) {
            e.printStackTrace();
         } catch (InvocationTargetException e) {
            e.printStackTrace();
         }
      }
   }

   public void assignValue(Object value) {
      // Index 0 and 7 store into intValue, 1 and 6 into floatValue, 2 and 3 into colorValue, 4
      // into stringValue and 5 into boolValue; other indexes leave every field at its default.
      int type = ValueTypeMapper.toIndex(this.valueType);
      if (type != 0 && type != 7) {
         if (type != 1 && type != 6) {
            if (type != 2 && type != 3) {
               if (type == 4) {
                  this.stringValue = (String) value;
               } else if (type == 5) {
                  this.boolValue = (Boolean) value;
               }
            } else {
               this.colorValue = (Integer) value;
            }
         } else {
            this.floatValue = (Float) value;
         }
      } else {
         this.intValue = (Integer) value;
      }
   }
}
