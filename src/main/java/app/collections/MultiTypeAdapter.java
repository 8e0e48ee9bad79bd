/*
 * Bundles many unrelated single-method behaviours in one class, and several of them pick their
 * branch by the type number given at construction. They include writing a GIF drawable's buffer to
 * a file, mapping a settings DTO to UserSettings, drawing a rectangle with two rounded corners,
 * temporal queries, feeding a MediaMetadataRetriever, trimming long stack traces and building
 * request managers. Methods that do not switch on type act the same for every instance. get, o and
 * r always throw IllegalStateException.
 */
package app.collections;

import N0.j_2;
import N0.m_2;

import P0.A_2;

import W0.B_2;
import W0.G_2;
import W0.H_2;

import prio.app.drawable.h_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.databinding.s_2;
import androidx.databinding.u_2;
import androidx.databinding.v_2;

import app.holder.UserSettingsDto;
import app.transform.Transformer;

import b8.r_2;

import c1.l_2;

import app.checks.k_2;

import f8.p_2;
import f8.q_2;

import g7.o;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.UserSettings;

public final class MultiTypeAdapter implements U3.a_2, Transformer, B_2, H_2, m_2, androidx.databinding.c_2, q_2, l_2, com.orhanobut.hawk.e_2, h0.e_2 {

	public static MultiTypeAdapter instance;

	/**
	 * Selects the behaviour of the methods that switch on it.
	 */
	public final int type;

	public MultiTypeAdapter(int type) {
		this.type = type;
	}

	public MultiTypeAdapter(o storageManager) {
		// This constructor fixes type at 7. That value matches no case in d, e or
		// createRequestManager, so those methods take their default branches.
		type = 7;
		k_2.f(storageManager, "storageManager");
		String ignored = g7.l_2.d;
		new ConcurrentHashMap<>(3, 1.0F, 2);
	}

	/**
	 * Creates a path with a single line from one point to another.
	 *
	 * @param x1 The x coordinate of the start of the path.
	 * @param y1 The y coordinate of the start of the path.
	 * @param x2 The x coordinate of the end of the path.
	 * @param y2 The y coordinate of the end of the path.
	 * @return The path.
	 */
	public static Path createPath(float x1, float y1, float x2, float y2) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		return path;
	}

	private final void discard(Object obj) {
	}

	@Override
	public final boolean R(Object resource, File file, j_2 options) {
		boolean result = true;
		// The resource is unwrapped through A_2.get(). A read-only view of the drawable's buffer
		// is written, so the original buffer's position is not moved.
		a1.c_2 drawable = (a1.c_2) ((A_2) resource).get();
		try {
			j1.b_2.b(((h_2) drawable.n.b).a.d.asReadOnlyBuffer(), file);
		} catch (IOException e) {
			// A write failure is logged at WARN (level 5) only when that tag is loggable, and it
			// is reported by returning false rather than by throwing.
			if (Log.isLoggable("GifEncoder", 5)) {
				Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
			}
			result = false;
		}
		return result;
	}

	@Override
	public final Object apply(Object obj) {
		Boolean printReceipt;
		UserSettingsDto dto = (UserSettingsDto) obj;
		k_2.f(dto, "value");
		// A missing printReceipt value defaults to true.
		return new UserSettings((printReceipt = dto.getPrintReceipt()) != null ? printReceipt.booleanValue() : true);
	}

	/**
	 * Draws the rectangle with rounded top-left and bottom-right corners.
	 */
	@Override
	public final void c(Canvas canvas, Paint paint, RectF rect) {
		Path path = new Path();
		// Radii are given as x/y pairs for the top-left, top-right, bottom-right and bottom-left
		// corners. So 60 goes to the top-left and bottom-right corners, and the other two stay
		// square.
		path.addRoundRect(rect, new float[]{60.0f, 60.0f, 0.0f, 0.0f, 60.0f, 60.0f, 0.0f, 0.0f}, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}

	@Override
	public final N0.c_2 c0(j_2 options) {
		return N0.c_2.SOURCE;
	}

	@Override
	public final Object d(f8.l_2 temporal) {
		// Each listed type answers a different temporal query. Any other type, including 7, falls
		// to the nano-of-day case.
		switch (type) {
			case 10:
				return b8.c_2.from(temporal);
			case 11:
				return b8.j_2.i(temporal);
			case 12:
				return r_2.f(temporal);
			case 19: {
				b8.A_2 result = (b8.A_2) temporal.query(p_2.a);
				// A null result, or one that is a b8.B_2, yields null.
				return result == null || result instanceof b8.B_2 ? null : result;
			}
			case 20:
				return (b8.A_2) temporal.query(this);
			case 21:
				return (f8.r_2) temporal.query(this);
			case 22: {
				f8.a_2 field = f8.a_2.OFFSET_SECONDS;
				// An unsupported field gives null rather than an exception, here and in the
				// default case.
				return temporal.isSupported(field) ? b8.B_2.p(temporal.get(field)) : null;
			}
			default: {
				f8.a_2 field = f8.a_2.NANO_OF_DAY;
				return temporal.isSupported(field) ? b8.l_2.l(temporal.getLong(field)) : null;
			}
		}
	}

	@Override
	public final void e(MediaMetadataRetriever retriever, Object source) {
		switch (type) {
			case 5:
				// Type 5 expects a ByteBuffer and wraps it in G_2, while every other type expects
				// a ParcelFileDescriptor. A source of the wrong class throws ClassCastException.
				retriever.setDataSource(new G_2((ByteBuffer) source));
				return;
			default:
				retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
				return;
		}
	}

	@Override
	public final void f(int i, Serializable serializable) {
	}

	@Override
	public final StackTraceElement[] f0(StackTraceElement[] stackTrace) {
		// Traces of up to 1024 frames are returned as they are, and longer ones are cut to 1024.
		// For example, a trace of 3000 frames keeps indices 0 to 511 and 2488 to 2999.
		if (stackTrace.length <= 1024) {
			return stackTrace;
		}
		// Keep the first and the last 512 frames
		StackTraceElement[] trimmed = new StackTraceElement[1024];
		System.arraycopy(stackTrace, 0, trimmed, 0, 512);
		System.arraycopy(stackTrace, stackTrace.length - 512, trimmed, 512, 512);
		return trimmed;
	}

	public final com.bumptech.glide.k_2 createRequestManager(com.bumptech.glide.a_2 glide, c1.f_2 lifecycle, l_2 treeNode, Context context) {
		// Type 15 builds the base request manager, and every other type builds k8.c_2 from the
		// same arguments.
		switch (type) {
			case 15:
				return new com.bumptech.glide.k_2(glide, lifecycle, treeNode, context);
			default:
				return new k8.c_2(glide, lifecycle, treeNode, context);
		}
	}

	@Override
	public final Object get() {
		throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
	}

	@Override
	public final v_2 h(u_2 holder, int bindingId, ReferenceQueue referenceQueue) {
		return new s_2(holder, bindingId, referenceQueue).a;
	}

	@Override
	public final void k() {
	}

	@Override
	public final boolean o(ActiveCampaign activeCampaign) {
		throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
	}

	@Override
	public final boolean r() {
		throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
	}
}
