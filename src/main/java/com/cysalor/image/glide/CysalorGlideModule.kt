package com.cysalor.image.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Application Glide module from which GlideApp is generated.
 */
@GlideModule
class CysalorGlideModule : AppGlideModule()
