package services

import models.{Dataset, File, UUID}

/** The search index of files and datasets. */
object SearchIndex {
  def indexFile(file: File): Unit = ()

  def indexDataset(dataset: Dataset): Unit = ()

  def remove(id: UUID): Unit = ()
}
