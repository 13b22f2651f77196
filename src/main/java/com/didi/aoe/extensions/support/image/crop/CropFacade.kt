/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.didi.aoe.extensions.support.image.crop

class CropFacade
