/*
 * Logging contract: a logger exposes its name, level checks and message methods for trace, debug,
 * info, warn and error. Each level has a plain form, taking a message plus optional arguments or a
 * Throwable, and a form whose first parameter is a NameNode; the level checks come in both forms
 * too. Only trace keeps one overloaded name throughout. The other levels spread their overloads
 * over numbered names such as debug2 to debug8, so a caller must pick the name that matches the
 * argument shape.
 */
package com.galdalor.android.identity;

public interface Logger3 {
   /**
    * As an interface field, this constant is implicitly public, static and final.
    */
   String ROOT_LOGGER_NAME = "ROOT";

   void error10(NameNode node, String message, Throwable throwable);

   void trace(String message, Object arg);

   void debug8(String message, Object arg);

   void trace(NameNode node, String message);

   void trace(NameNode node, String message, Object arg);

   /**
    * A trace call with exactly one or two Object arguments binds to the fixed-arity overloads,
    * because Java prefers a non-varargs match. Only other counts reach this varargs form.
    */
   void trace(NameNode node, String message, Object... args);

   void debug7(NameNode node, String message);

   void info10(NameNode node, String message);

   void info9(NameNode node, String message, Object... args);

   void info8(String message, Object arg);

   void warn9(NameNode node, String message, Object... args);

   void trace(String message, Object first, Object second);

   boolean isTraceEnabled(NameNode node);

   void warn8(String message, Object arg);

   void error9(String message, Object arg);

   boolean isWarnEnabled2(NameNode node);

   void warn7(NameNode node, String message, Throwable throwable);

   /**
    * Unlike every other message method here, log names no level; which level applies is left to
    * the implementation.
    */
   void log(NameNode node, String message, Object arg);

   void warn6(String message, Object... args);

   void debug6(NameNode node, String message, Object... args);

   void debug5(NameNode node, String message, Object first, Object second);

   void error8(NameNode node, String message);

   void trace(String message);

   void trace(NameNode node, String message, Throwable throwable);

   void debug4(String message, Object first, Object second);

   void debug3(NameNode node, String message, Throwable throwable);

   void debug(String message);

   void debug(String message, Throwable throwable);

   void error7(String message, Object first, Object second);

   void error(String message);

   void error(String message, Throwable throwable);

   void info7(String message, Object... args);

   void info6(String message, Object first, Object second);

   String getName();

   void info5(NameNode node, String message, Object first, Object second);

   boolean isTraceEnabled();

   void info(String message);

   void info(String message, Throwable throwable);

   boolean isDebugEnabled();

   boolean isErrorEnabled();

   boolean isInfoEnabled();

   boolean isWarnEnabled();

   void trace(String message, Object... args);

   void info4(NameNode node, String message, Throwable throwable);

   void warn5(NameNode node, String message, Object first, Object second);

   void warn2(String message, Object... args);

   void error6(NameNode node, String message, Object first, Object second);

   boolean isDebugEnabled2(NameNode node);

   void trace(String message, Throwable throwable);

   boolean isInfoEnabled2(NameNode node);

   void warn4(NameNode node, String message);

   void info3(NameNode node, String message, Object arg);

   void error5(NameNode node, String message, Object arg);

   void error4(String message, Object... args);

   boolean isErrorEnabled2(NameNode node);

   void warn3(String message, Object first, Object second);

   void warn(String message);

   void warn(String message, Throwable throwable);

   void error3(NameNode node, String message, Object... args);

   void error2(NameNode node, String message, Object first, Object second);

   void debug2(NameNode node, String message, Object arg);
}
