/*
 * Runs a shell command through a spawned sh process and returns its standard output as UTF-8, and
 * reads Android system properties by reflection. runShell writes the command to the shell's stdin
 * and closes it, then readStream drains stdout until end of stream. On any failure, runShell
 * returns null.
 */
package app.cache.tools;

import kotlin.text.Charsets;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public final class ShellCommand {
    public static final ShellCommand INSTANCE;
    static {
        ShellCommand shellCommand = new ShellCommand();
        INSTANCE = shellCommand;
    }

    /**
     * 执行命令
     * @param command command
     * @return command result
     **/
    public final String runShell(String command) {
        String result = null;
        BufferedInputStream str = null;
        BufferedOutputStream stdout = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            stdout = new BufferedOutputStream(process.getOutputStream());
            str = (new BufferedInputStream(process.getInputStream()));
            byte[] rawCommand = command.getBytes(Charsets.UTF_8);
            // This discards the shell's stderr, so only stdout reaches the result.
            stdout.write("exec 2>/dev/null\n".getBytes(Charsets.UTF_8));
            stdout.write(rawCommand);
            stdout.write('\n');
            stdout.flush();
            // Closing stdin gives sh end-of-input, so it exits after the command. Without this,
            // readStream would block forever waiting for end of stream.
            stdout.close();
            result = this.readStream(str);
            // The wait comes after reading, so the output pipe is already drained and cannot stall
            // the child.
            process.waitFor();
        } catch (Exception e) {
            // result stays null on failure
        } finally {
            if (stdout != null) {
                try {
                    stdout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (str != null) {
                try {
                    str.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Destroying the process in finally releases it even when reading or waiting threw.
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    public final String getSystemProperty(String name) {
        String value = null;
        try {
            // android.os.SystemProperties is a hidden platform class, so its static get is looked
            // up and invoked with a null receiver. Any failure leaves the result null.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class);
            value = (String) get.invoke(null, name);
        } catch (Throwable e) {
        }
        return value;
    }

    /**
     * Reads 512-byte chunks until end of stream and decodes the whole as UTF-8. A null stream
     * gives "".
     */
    public final String readStream(BufferedInputStream is) {
        byte[] buffer = new byte[512];
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        if (is == null) {
            return "";
        }
        int len = 0;
        try {
            do {
                len = is.read(buffer);
                if (len > 0) {
                    sb.write(buffer, 0, len);
                }
            } while (len != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(sb.toByteArray(), Charsets.UTF_8);
    }
}
