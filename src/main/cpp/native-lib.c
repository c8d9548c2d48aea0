/* Defaults for MyApplication's SDK set-up: the API URL and the carrier id. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_x_vpn_free_proxy_unblock_vpnmaster_MyApplication_stringFromJNIURL(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "http://localhost:8080");
}

JNIEXPORT jstring JNICALL
Java_com_x_vpn_free_proxy_unblock_vpnmaster_MyApplication_IdFromJNIURL(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "vpnmaster");
}
