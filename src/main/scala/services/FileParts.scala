package services

import models._

/** What hangs on files: comments, thumbnails, previews, 3D textures and zoom tiles. */
object FileParts {
  val comments = new Store[UUID, Comment]("comments")
  val thumbnails = new Store[UUID, Blob]("thumbnails")
  val previews = new Store[UUID, Preview]("previews")
  val textures = new Store[UUID, Blob]("textures")
  val tiles = new Store[UUID, Tile]("tiles")
}
