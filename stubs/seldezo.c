/*
 * Stand-in for the two functions that heif_h binds and libheif does not export:
 * heif_context_get_primary_image_handle_alloc and heif_decode_image_alloc. Each hands on to
 * libheif's out-parameter form and returns the result directly, or NULL when libheif reports
 * an error. Built into libseldezo.so, linked against libheif, so that one
 * System.loadLibrary("seldezo") makes every heif_* symbol visible to heif_h's lookup.
 */
#include <stddef.h>
#include <libheif/heif.h>

struct heif_image_handle* heif_context_get_primary_image_handle_alloc(struct heif_context* ctx)
{
  struct heif_image_handle* handle = NULL;
  struct heif_error err = heif_context_get_primary_image_handle(ctx, &handle);
  return err.code == heif_error_Ok ? handle : NULL;
}

struct heif_image* heif_decode_image_alloc(const struct heif_image_handle* in_handle,
                                           enum heif_colorspace colorspace,
                                           enum heif_chroma chroma,
                                           const struct heif_decoding_options* options)
{
  struct heif_image* image = NULL;
  struct heif_error err = heif_decode_image(in_handle, &image, colorspace, chroma, options);
  return err.code == heif_error_Ok ? image : NULL;
}
