/*
 * Stand-in for the Windows power readings and the laptop battery, which no machine here has.
 * A JNI library for WindowsSystemParameters with only the natives that Scheduler() calls; each
 * call reads battery.txt in the working directory, lines of "name value": maxcap, remaining,
 * onAC and mac.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Copies the value of the named line into value; throws in Java and returns 0 when it is missing. */
static int reading(JNIEnv *env, const char *name, char *value, size_t size)
{
	char key[64], val[256], message[128];
	int found = 0;
	FILE *f = fopen("battery.txt", "r");
	if (f != NULL) {
		while (!found && fscanf(f, "%63s %255s", key, val) == 2)
			if (strcmp(key, name) == 0) {
				snprintf(value, size, "%s", val);
				found = 1;
			}
		fclose(f);
	}
	if (!found && !(*env)->ExceptionCheck(env)) {
		snprintf(message, sizeof message, "battery.txt has no %s line", name);
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), message);
	}
	return found;
}

static long long number(JNIEnv *env, const char *name)
{
	char value[256];
	return reading(env, name, value, sizeof value) ? atoll(value) : 0;
}

JNIEXPORT jint JNICALL Java_WindowsSystemParameters_getBatteryRemaining(JNIEnv *env, jobject self)
{
	long long maxcap = number(env, "maxcap");
	long long remaining = number(env, "remaining");
	return maxcap > 0 ? (jint)(remaining * 100 / maxcap) : 0;
}

JNIEXPORT jlong JNICALL Java_WindowsSystemParameters_getMaxBatteryCap(JNIEnv *env, jobject self)
{
	return number(env, "maxcap");
}

JNIEXPORT jlong JNICALL Java_WindowsSystemParameters_getBatteryCapRemaining(JNIEnv *env, jobject self)
{
	return number(env, "remaining");
}

JNIEXPORT jint JNICALL Java_WindowsSystemParameters_getAc(JNIEnv *env, jobject self)
{
	return (jint)number(env, "onAC");
}

JNIEXPORT jstring JNICALL Java_WindowsSystemParameters_getMACAddress(JNIEnv *env, jobject self)
{
	char value[256];
	if (!reading(env, "mac", value, sizeof value))
		return NULL;
	return (*env)->NewStringUTF(env, value);
}
