/*
 * Stand-in for the translation engine's native library, libmetagertranslate, which TranslateEngine
 * loads: the real engine is absent. It reads every model file the encoded pins name ("key=path"
 * lines, see translate.pins.PinsEncoder) and translates word by word from the "vocab" file among
 * them ("source<TAB>target" lines). Words it does not know and everything between words are copied.
 * The build compiles it with gcc for the machine it runs on (see pom.xml).
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring fail(JNIEnv *env, const char *message, const char *detail) {
    char text[1024];
    snprintf(text, sizeof text, "%s%s", message, detail);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), text);
    return NULL;
}

/* The whole file, NUL-terminated, or NULL when it can't be read. */
static char *read_file(const char *path) {
    FILE *file = fopen(path, "rb");
    if (file == NULL) return NULL;
    size_t size = 0, capacity = 4096, read;
    char *data = malloc(capacity + 1);
    while (data != NULL && (read = fread(data + size, 1, capacity - size, file)) > 0) {
        size += read;
        if (size == capacity) data = realloc(data, (capacity *= 2) + 1);
    }
    fclose(file);
    if (data != NULL) data[size] = '\0';
    return data;
}

/* Bytes of a word: letters, digits and any non-ASCII (UTF-8) byte. */
static int word_byte(unsigned char c) {
    return c >= 0x80 || isalnum(c);
}

/* The vocabulary's target for the word, or NULL; *length gets its byte count. */
static const char *lookup(const char *vocab, const char *word, size_t word_length, size_t *length) {
    for (const char *line = vocab; *line != '\0';) {
        const char *end = strchr(line, '\n');
        if (end == NULL) end = line + strlen(line);
        const char *tab = memchr(line, '\t', end - line);
        if (tab != NULL && (size_t) (tab - line) == word_length && memcmp(line, word, word_length) == 0) {
            *length = end - tab - 1;
            if (*length > 0 && tab[*length] == '\r') (*length)--;
            return tab + 1;
        }
        line = *end == '\0' ? end : end + 1;
    }
    return NULL;
}

JNIEXPORT jstring JNICALL Java_de_minelio_metagerapp_translate_TranslateEngine_nativeTranslateOneShot(
        JNIEnv *env, jobject self, jstring encodedPins, jstring source, jint capacity) {
    const char *pins = (*env)->GetStringUTFChars(env, encodedPins, NULL);
    char *vocab = NULL, path[4096], key[256];
    const char *missing = NULL;
    for (const char *line = pins; *line != '\0' && missing == NULL;) {
        const char *end = strchr(line, '\n');
        if (end == NULL) end = line + strlen(line);
        const char *equals = memchr(line, '=', end - line);
        if (equals != NULL && equals - line < (long) sizeof key && end - equals - 1 < (long) sizeof path) {
            snprintf(key, sizeof key, "%.*s", (int) (equals - line), line);
            snprintf(path, sizeof path, "%.*s", (int) (end - equals - 1), equals + 1);
            char *data = read_file(path);
            if (data == NULL) missing = line;
            else if (strcmp(key, "vocab") == 0 && vocab == NULL) vocab = data;
            else free(data);
        }
        line = *end == '\0' ? end : end + 1;
    }
    (*env)->ReleaseStringUTFChars(env, encodedPins, pins);
    if (missing != NULL) {
        free(vocab);
        return fail(env, "cannot read model file ", path);
    }
    if (vocab == NULL) return fail(env, "no vocab file among the model files", "");

    const char *text = (*env)->GetStringUTFChars(env, source, NULL);
    char *out = malloc((size_t) capacity + 1);
    size_t used = 0;
    int overflow = 0;
    for (const char *at = text; *at != '\0' && !overflow;) {
        size_t length = 1;
        const char *piece = at;
        if (word_byte((unsigned char) *at)) {
            while (word_byte((unsigned char) at[length])) length++;
            size_t target_length;
            const char *target = lookup(vocab, at, length, &target_length);
            at += length;
            if (target != NULL) {
                piece = target;
                length = target_length;
            }
        } else {
            at++;
        }
        if (used + length > (size_t) capacity) overflow = 1;
        else memcpy(out + used, piece, length), used += length;
    }
    out[used] = '\0';
    (*env)->ReleaseStringUTFChars(env, source, text);
    free(vocab);
    jstring result = overflow ? fail(env, "translation exceeds the output capacity", "") : (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}
