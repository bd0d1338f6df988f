package me.nordelio.KabuKabuRacer;

/** Automatic generated class, defines the names of this app's permissions. */
public final class Manifest {
	public static final class permission {
		/**
		 * Prefixed with this app's package, so the permission name stays unique per app.
		 */
		public static final String C2D_MESSAGE="me.nordelio.KabuKabuRacer.permission.C2D_MESSAGE";
	}
}
