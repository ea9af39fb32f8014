/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.main.ui.camera.record.model;

public class CameraRecordEvent {
}
