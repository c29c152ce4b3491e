/*
 * Subclasses androidx FileProvider without adding any behaviour, giving the app its own provider
 * class.
 */
package com.taldadex.attitudestatus.Whats.Cleaner;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider { }
